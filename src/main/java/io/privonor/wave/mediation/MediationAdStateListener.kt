package io.privonor.wave.mediation

/**
 * Hears what happens to an ad that an adapter shows.
 */
interface MediationAdStateListener {
    fun onAdShowFailed(exception: AdapterAdShowFailureException)

    fun onAdShown()

    /** A click, at its touch coordinates on the ad's screen. */
    fun onAdClicked(x: Float, y: Float)

    /** The ad was closed: by its skip button when [skipped], else by its close button. */
    fun onAdClosed(skipped: Boolean)

    interface Interstitial : MediationAdStateListener

    interface VideoRewarded : MediationAdStateListener {
        /** The reward was earned: the countdown of the rewarded ad ended. */
        fun onRewarded()
    }
}
