/*
 * Pairs an integer WebView error code with an optional message.
 */
package io.adn.sdk.publisher.inappbrowser

public data class AdnWebViewError(
    public val code: Int,
    public val message: String?,
)
