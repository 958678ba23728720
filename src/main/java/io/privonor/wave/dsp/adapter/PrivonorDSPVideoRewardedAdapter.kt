/*
 * Passes each rewarded call straight to the shared DspFullscreenAds, with shows marked as
 * rewarded.
 */
package io.privonor.wave.dsp.adapter

import android.app.Activity
import io.privonor.wave.mediation.MediationAdLoadConfiguration
import io.privonor.wave.mediation.MediationAdLoadListener
import io.privonor.wave.mediation.MediationAdStateListener
import io.privonor.wave.mediation.adapter.VideoRewardedAdapter

/**
 * The DSP's rewarded ads: shown full screen, the reward granted when the countdown ends.
 */
internal class PrivonorDSPVideoRewardedAdapter(private val ads: DspFullscreenAds) : VideoRewardedAdapter() {
    override fun loadAd(
        id: String,
        config: MediationAdLoadConfiguration.VideoRewarded,
        activity: Activity?,
        listener: MediationAdLoadListener.Preloading,
    ) = ads.load(id, config.bidResponsePayload, listener)

    /**
     * The activity is non-null here, so the screen starts from it. isReward = true makes
     * FullscreenAdActivity call onRewarded when the countdown ends.
     */
    override fun showAd(id: String, activity: Activity, listener: MediationAdStateListener.VideoRewarded) =
        ads.show(id, activity, isReward = true, listener = listener)

    /**
     * Removes the loaded ad together with its cached creative and icon.
     */
    override fun release(id: String) = ads.release(id)
}
