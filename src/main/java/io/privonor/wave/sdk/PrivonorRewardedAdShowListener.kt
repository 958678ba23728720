package io.privonor.wave.sdk

/**
 * A show listener for rewarded ads.
 */
interface PrivonorRewardedAdShowListener : PrivonorAdShowListener {
    /** The user earned the ad's reward: its countdown ended. */
    fun onUserRewarded(placementId: String) {}
}
