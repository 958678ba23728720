package io.adn.sdk.publisher.inappbrowser

/**
 * What an in-app browser tells the SDK: its page failed to load, or it closed.
 */
interface AdnInAppBrowserListener {
    fun onPageFailed(browser: AdnInAppBrowser, error: AdnWebViewError)

    fun onClosed(browser: AdnInAppBrowser)
}
