/*
 * Narrows the preloading contract to rewarded video. The ad type is fixed, and the generic load
 * entry checks the configuration's subtype before routing to the typed overload that subclasses
 * implement. Subclasses also implement showing a loaded ad by id.
 */
package io.privonor.wave.mediation.adapter

import android.app.Activity
import io.privonor.wave.ad.AdType
import io.privonor.wave.mediation.MediationAdLoadConfiguration
import io.privonor.wave.mediation.MediationAdLoadListener
import io.privonor.wave.mediation.MediationAdStateListener

abstract class VideoRewardedAdapter : PreloadingAdAdapter() {
    final override val type = AdType.VIDEO_REWARDED

    abstract fun loadAd(
        id: String,
        config: MediationAdLoadConfiguration.VideoRewarded,
        activity: Activity?,
        listener: MediationAdLoadListener.Preloading
    )

    /**
     * Final so subclasses cannot bypass the type check; a configuration of any other subtype
     * reaches the listener as an invalid-adapter error.
     */
    final override fun loadAd(
        id: String,
        config: MediationAdLoadConfiguration,
        activity: Activity?,
        listener: MediationAdLoadListener.Preloading
    ) {
        (config as? MediationAdLoadConfiguration.VideoRewarded)?.let {
            this.loadAd(id, it, activity, listener)
        } ?: invokeInvalidAdapterError(listener)
    }

    abstract fun showAd(id: String, activity: Activity, listener: MediationAdStateListener.VideoRewarded)
}
