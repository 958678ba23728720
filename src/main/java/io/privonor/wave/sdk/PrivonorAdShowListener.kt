package io.privonor.wave.sdk

import io.privonor.wave.WaveException

/**
 * Hears what happens to a fullscreen ad that the app asked to show.
 */
interface PrivonorAdShowListener {
    fun onError(exception: WaveException)

    fun onAdShown(placementId: String) {}

    fun onAdClicked(placementId: String) {}

    fun onAdClosed(placementId: String) {}
}
