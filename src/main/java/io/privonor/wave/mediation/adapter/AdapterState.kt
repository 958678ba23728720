package io.privonor.wave.mediation.adapter

import io.privonor.wave.mediation.adapter.init.AdapterInitializationException

/**
 * Represents a sealed class defining various states an adapter can be in.
 *
 * This class provides different representations for the state of an adapter,
 * such as NotEnabled, AdTypeAdapterNotAvailable, Available and InitializationError.
 */
sealed class AdapterState(val reference: String) {
    data object NotEnabled : AdapterState("NotEnabled")
    data object AdTypeAdapterNotAvailable : AdapterState("AdTypeAdapterNotAvailable")
    data class Available(
        val appId: String?,
        val extraKey: String?,
        val adapter: Adapter,
        private val bidInfoProvider: AdapterBidInfoProvider
    ) : AdapterState("Available") {
        /**
         * Passes this adapter's own type, because one bid info provider is shared by every ad type
         * of a registry.
         */
        fun bidInfo(listener: AdapterBidInfoListener) {
            bidInfoProvider.provide(adapter.type, listener)
        }
    }

    /**
     * Stored for every ad type of a manifest when that manifest fails to initialize.
     */
    data class InitializationError(val exception: AdapterInitializationException) :
        AdapterState("InitializationError")
}
