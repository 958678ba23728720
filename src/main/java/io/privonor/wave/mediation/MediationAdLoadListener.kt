package io.privonor.wave.mediation

/**
 * Hears how an adapter's ad load ended.
 */
interface MediationAdLoadListener {
    fun onAdLoadFailed(exception: AdapterAdLoadFailureException)

    /**
     * For adapters that load an ad ahead of showing it (PreloadingAdAdapter).
     */
    interface Preloading : MediationAdLoadListener {
        /** The ad is loaded and can be shown. */
        fun onAdLoaded()
    }
}
