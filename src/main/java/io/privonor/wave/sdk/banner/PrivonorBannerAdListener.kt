package io.privonor.wave.sdk.banner

/**
 * Hears what happens to a banner ad.
 */
interface PrivonorBannerAdListener {
    fun onBannerAdLoaded()

    fun onBannerAdShown()

    fun onBannerAdDismissed()

    fun onBannerAdLoadFailed(exception: Exception)
}
