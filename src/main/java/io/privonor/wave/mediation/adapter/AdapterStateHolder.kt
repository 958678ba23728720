package io.privonor.wave.mediation.adapter

import io.privonor.wave.ad.AdType
import io.privonor.wave.mediation.AdapterManifest
import io.privonor.wave.mediation.adapter.init.AdapterInitializationException
import io.privonor.wave.mediation.adapter.init.AdapterRegistry

/**
 * Holds the state of various ad adapters and provides methods to manage and retrieve their states.
 *
 * @property adaptersState A map containing the state of each adapter, keyed by a pair of AdapterManifest and AdType.
 */
internal class AdapterStateHolder {
    /**
     * Keyed by manifest and ad type. A missing key is reported as NotEnabled, which is never
     * stored.
     */
    private val adaptersState = mutableMapOf<Pair<AdapterManifest, AdType>, AdapterState>()

    /**
     * Handles the initialization failure of an adapter.
     *
     * @param manifest The adapter manifest containing details about the adapter.
     * @param exception The exception encountered during initialization.
     */
    internal fun adapterInitializationFailed(
        manifest: AdapterManifest,
        exception: AdapterInitializationException
    ) {
        // Overwrites every ad type of this manifest, including any type that was already
        // Available.
        adaptersState.putAll(
            AdType.entries.map {
                // Parses as (manifest to it) to state, which is a key pair followed by its value.
                manifest to it to
                        AdapterState.InitializationError(exception)
            }
        )
    }

    /**
     * Handles the successful initialization of an adapter.
     *
     * @param appId The application ID associated with the adapter.
     * @param extraKey An additional key required for initialization.
     * @param registry The adapter registry containing the adapter and its state.
     */
    internal fun adapterInitialized(appId: String?, extraKey: String?, registry: AdapterRegistry) {
        // Only ad types present in registry.adapters become Available. The other types keep their
        // earlier state, such as AdTypeAdapterNotAvailable from registration.
        adaptersState.putAll(
            registry.adapters.entries.map {
                registry.adapterManifest to it.key to
                        AdapterState.Available(
                            appId,
                            extraKey,
                            it.value,
                            registry.bidInfoProvider
                        )
            }
        )
    }

    /**
     * Retrieves the adapter associated with a specific adapter manifest and ad type.
     *
     * @param manifest The adapter manifest containing details about the adapter.
     * @param type The ad type associated with the adapter.
     * @return The adapter if available, or null if not found.
     */
    internal fun getAdapter(manifest: AdapterManifest, type: AdType): Adapter? {
        // Null for every state other than Available, including InitializationError and
        // AdTypeAdapterNotAvailable.
        return (adaptersState[manifest to type] as? AdapterState.Available)?.adapter
    }

    /**
     * Retrieves bid information for a specific adapter manifest, ad type, and listener.
     *
     * @param manifest The adapter manifest containing details about the adapter.
     * @param type The ad type associated with the adapter.
     * @param listener The listener to receive bid information callbacks.
     */
    internal fun getAdapterBidInfo(
        manifest: AdapterManifest,
        type: AdType,
        listener: AdapterBidInfoListener
    ) {
        (adaptersState[manifest to type] as? AdapterState.Available)?.bidInfo(listener)
            ?: listener.onFailure(
                AdapterBidInfoFailureException.AdapterNotAvailable
            )
    }

    /**
     * Returns the app & extra key associated to an AdType adapter.
     *
     * @param manifest The adapter manifest containing details about the adapter.
     * @param type The ad type associated with the adapter.
     * @return A Pair of (AppId, ExtraKey)
     */
    internal fun getAdapterCredentials(manifest: AdapterManifest, type: AdType): Pair<String?, String?>? {
        // Null unless Available. A non-null pair can still hold a null app id or a null extra key.
        return (adaptersState[manifest to type] as? AdapterState.Available)
            ?.let { it.appId to it.extraKey }
    }

    /**
     * Retrieves the state of an adapter for a specific adapter manifest and ad type.
     *
     * @param manifest The adapter manifest containing details about the adapter.
     * @param type The ad type associated with the adapter.
     * @return The state of the adapter, or NotEnabled if not found.
     */
    internal fun getAdapterState(manifest: AdapterManifest, type: AdType): AdapterState {
        // Absent keys mean the manifest was never registered, initialized or failed here.
        return adaptersState[manifest to type] ?: AdapterState.NotEnabled
    }

    /**
     * Returns a list of available adapters.
     *
     * @return A list of (adapter manifest, ad type) pairs for available adapters.
     */
    internal fun getAvailableAdapters(): List<Pair<AdapterManifest, AdType>> =
        adaptersState.filter { it.value is AdapterState.Available }
            .keys.toList()

    /**
     * Registers enabled adapters and sets their initial state to AdTypeAdapterNotAvailable.
     *
     * @param adapters The list of adapter manifests to register.
     */
    internal fun registerEnabledAdapters(adapters: List<AdapterManifest>) {
        // Sets every ad type to AdTypeAdapterNotAvailable. Calling this after initialization
        // replaces Available and InitializationError states.
        adapters.forEach { manifest ->
            adaptersState.putAll(AdType.entries.map {
                manifest to it to
                        AdapterState.AdTypeAdapterNotAvailable
            })
        }
    }
}
