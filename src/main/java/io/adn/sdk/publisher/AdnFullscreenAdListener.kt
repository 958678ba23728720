package io.adn.sdk.publisher

/**
 * Events of an AdnFullscreenAd, heard on the main thread.
 */
interface AdnFullscreenAdListener {
    fun onAdLoaded(ad: AdnFullscreenAd, adInfo: AdnAdInfo)

    fun onAdFailedToLoad(ad: AdnFullscreenAd, error: AdnAdError)

    fun onAdShown(ad: AdnFullscreenAd)

    fun onAdClicked(ad: AdnFullscreenAd)

    fun onAdDismissed(ad: AdnFullscreenAd)

    /** A rewarded ad's reward, earned once the user has seen it through. */
    fun onUserRewarded(ad: AdnFullscreenAd)
}
