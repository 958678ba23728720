package io.adn.sdk.publisher

/**
 * Events of an AdnNativeAd, heard on the main thread.
 */
interface AdnNativeAdListener {
    fun onAdLoaded(ad: AdnNativeAd, adInfo: AdnAdInfo)

    fun onAdFailedToLoad(ad: AdnNativeAd, error: AdnAdError)

    fun onAdClicked(ad: AdnNativeAd, element: AdnClickElement)
}
