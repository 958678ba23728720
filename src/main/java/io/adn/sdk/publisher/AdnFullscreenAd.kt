package io.adn.sdk.publisher

/**
 * An interstitial or rewarded ad: show opens it full screen once it has loaded.
 */
interface AdnFullscreenAd : AdnAd {
    fun show()
}
