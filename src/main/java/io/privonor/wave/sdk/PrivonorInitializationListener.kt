package io.privonor.wave.sdk

import io.privonor.wave.WaveException

/**
 * Hears how the SDK's initialization ended, on the UI thread.
 */
interface PrivonorInitializationListener {
    fun onInitializationSuccess()

    fun onInitializationFailed(exception: WaveException)
}
