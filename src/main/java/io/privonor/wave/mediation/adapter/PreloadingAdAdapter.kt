/*
 * Base for adapters that load an ad under a string id, reporting to a preloading listener, and
 * later free it by passing the same id to release.
 */
package io.privonor.wave.mediation.adapter

import android.app.Activity
import io.privonor.wave.mediation.AdapterAdLoadFailureException
import io.privonor.wave.mediation.MediationAdLoadConfiguration
import io.privonor.wave.mediation.MediationAdLoadListener

sealed class PreloadingAdAdapter : Adapter() {
    abstract fun loadAd(
        id: String,
        config: MediationAdLoadConfiguration,
        activity: Activity? = null,
        listener: MediationAdLoadListener.Preloading
    )

    abstract fun release(id: String)

    /**
     * Reports an invalid-adapter failure through the listener instead of throwing.
     */
    protected fun invokeInvalidAdapterError(listener: MediationAdLoadListener) {
        listener.onAdLoadFailed(AdapterAdLoadFailureException.InvalidAdapter)
    }
}
