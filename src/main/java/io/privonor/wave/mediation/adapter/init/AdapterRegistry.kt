/*
 * Maps ad types to adapters, and carries the manifest, privacy listener and bid info provider that
 * go with them.
 */
package io.privonor.wave.mediation.adapter.init

import io.privonor.wave.ad.AdType
import io.privonor.wave.mediation.AdapterManifest
import io.privonor.wave.mediation.adapter.Adapter
import io.privonor.wave.mediation.adapter.AdapterBidInfoProvider
import io.privonor.wave.mediation.adapter.AdapterPrivacyPreferenceListener

class AdapterRegistry(
    val adapterManifest: AdapterManifest,
    val privacyPreferenceListener: AdapterPrivacyPreferenceListener = AdapterPrivacyPreferenceListener {},
    val bidInfoProvider: AdapterBidInfoProvider,
) {
    val adapters: MutableMap<AdType, Adapter> = mutableMapOf()

    fun register(type: AdType, adapter: Adapter): AdapterRegistry = apply {
        // Stores the adapter only when its own type matches the key, so a mismatched pair leaves
        // the map unchanged. A repeated type replaces the earlier adapter.
        if (type == adapter.type) {
            adapters[type] = adapter
        }
    }

}
