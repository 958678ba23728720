package io.privonor.wave.sdk

import io.privonor.wave.WaveException

/**
 * Hears how loading an interstitial or rewarded ad ended.
 */
interface PrivonorAdListener {
    fun onAdLoaded(placementId: String)

    fun onAdLoadFailed(placementId: String, exception: WaveException)
}
