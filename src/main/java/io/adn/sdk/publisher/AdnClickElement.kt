/*
 * Names the ad parts a click can come from, each with a string key; fixed parts are singletons,
 * and Custom takes any key but is built only inside this module.
 */
package io.adn.sdk.publisher

sealed class AdnClickElement private constructor(
    val key: String,
) {
    data object Advertiser : AdnClickElement("advertiser")

    data object Body : AdnClickElement("body")

    data object BubbleOverlay : AdnClickElement("bubble")

    data object Close : AdnClickElement("close")

    data object Cta : AdnClickElement("cta")

    data object GoToStore : AdnClickElement("goToStore")

    data object Icon : AdnClickElement("icon")

    data object MainMedia : AdnClickElement("mainMedia")

    data object Privacy : AdnClickElement("privacy")

    data object StoreOverlay : AdnClickElement("storeOverlay")

    data object Title : AdnClickElement("title")

    data object Unknown : AdnClickElement("unknown")

    /**
     * A plain class, so two Custom instances with the same key are not equal.
     */
    class Custom internal constructor(customType: String) : AdnClickElement(customType)
}
