package io.privonor.wave.sdk

/**
 * Hears that the consent screen flow has finished.
 */
fun interface PrivonorCMPListener {
    fun onFinished()
}
