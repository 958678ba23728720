package io.privonor.wave.mediation

/**
 * Hears what happens to an ad that an adapter shows.
 */
interface MediationAdStateListener {
    fun onAdShowFailed(exception: AdapterAdShowFailureException)

    interface Interstitial : MediationAdStateListener

    interface VideoRewarded : MediationAdStateListener
}
