/*
 * Base for interstitial adapters: it fixes the ad type to INTERSTITIAL and narrows the generic
 * preloading loadAd to the interstitial configuration. A config of any other kind goes to
 * invokeInvalidAdapterError instead of the subclass's loadAd.
 */
package io.privonor.wave.mediation.adapter

import android.app.Activity
import io.privonor.wave.ad.AdType
import io.privonor.wave.mediation.MediationAdLoadConfiguration
import io.privonor.wave.mediation.MediationAdLoadListener
import io.privonor.wave.mediation.MediationAdStateListener

abstract class InterstitialAdapter : PreloadingAdAdapter() {
    final override val type: AdType = AdType.INTERSTITIAL

    final override fun loadAd(
        id: String,
        config: MediationAdLoadConfiguration,
        activity: Activity?,
        listener: MediationAdLoadListener.Preloading
    ) {
        (config as? MediationAdLoadConfiguration.Interstitial)
            ?.let { loadAd(id, it, activity, listener) }
            ?: invokeInvalidAdapterError(listener)
    }

    /**
     * Called only with an Interstitial configuration, together with the listener passed to the
     * generic overload.
     */
    abstract fun loadAd(
        id: String, config: MediationAdLoadConfiguration.Interstitial,
        activity: Activity?, listener: MediationAdLoadListener.Preloading
    )

    abstract fun showAd(
        id: String,
        activity: Activity?,
        listener: MediationAdStateListener.Interstitial?
    )
}
