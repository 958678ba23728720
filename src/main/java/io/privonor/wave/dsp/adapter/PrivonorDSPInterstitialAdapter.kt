/*
 * Passes each interstitial call straight to the shared DspFullscreenAds, with shows marked as not
 * rewarded.
 */
package io.privonor.wave.dsp.adapter

import android.app.Activity
import io.privonor.wave.mediation.MediationAdLoadConfiguration
import io.privonor.wave.mediation.MediationAdLoadListener
import io.privonor.wave.mediation.MediationAdStateListener
import io.privonor.wave.mediation.adapter.InterstitialAdapter

/**
 * The DSP's interstitial ads, loaded from the bid's payload and shown full screen.
 */
internal class PrivonorDSPInterstitialAdapter(private val ads: DspFullscreenAds) : InterstitialAdapter() {
    override fun loadAd(
        id: String,
        config: MediationAdLoadConfiguration.Interstitial,
        activity: Activity?,
        listener: MediationAdLoadListener.Preloading,
    ) = ads.load(id, config.bidResponsePayload, listener)

    /**
     * isReward = false means FullscreenAdActivity never calls onRewarded, and it picks the
     * countdown and button styles for ads without a reward.
     */
    override fun showAd(id: String, activity: Activity?, listener: MediationAdStateListener.Interstitial?) =
        ads.show(id, activity, isReward = false, listener = listener)

    /**
     * Removes the loaded ad together with its cached creative and icon.
     */
    override fun release(id: String) = ads.release(id)
}
