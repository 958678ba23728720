package io.adn.sdk.publisher.inappbrowser

/**
 * An open in-app browser, kept in AdnInAppBrowserRegistry under its uuid.
 */
interface AdnInAppBrowser {
    val uuid: String

    fun release()
}
