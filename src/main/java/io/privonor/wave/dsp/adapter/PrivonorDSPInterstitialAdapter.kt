package io.privonor.wave.dsp.adapter

import android.app.Activity
import io.privonor.wave.mediation.AdapterAdLoadFailureException
import io.privonor.wave.mediation.AdapterAdShowFailureException
import io.privonor.wave.mediation.MediationAdLoadConfiguration
import io.privonor.wave.mediation.MediationAdLoadListener
import io.privonor.wave.mediation.MediationAdStateListener
import io.privonor.wave.mediation.adapter.InterstitialAdapter

/**
 * The DSP's interstitial ads. Loading them is not available yet: a load fails and nothing is
 * ever loaded to show.
 */
internal class PrivonorDSPInterstitialAdapter : InterstitialAdapter() {
    override fun loadAd(
        id: String,
        config: MediationAdLoadConfiguration.Interstitial,
        activity: Activity?,
        listener: MediationAdLoadListener.Preloading,
    ) {
        listener.onAdLoadFailed(AdapterAdLoadFailureException("Not loaded"))
    }

    override fun showAd(id: String, activity: Activity?, listener: MediationAdStateListener.Interstitial?) {
        listener?.onAdShowFailed(AdapterAdShowFailureException.AdNotAvailable())
    }

    override fun release(id: String) = Unit
}
