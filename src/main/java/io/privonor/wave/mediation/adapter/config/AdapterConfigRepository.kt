/*
 * Supplies the list of adapter configurations to callers. At construction it loads any copy stored
 * in shared preferences and subscribes to the lifecycle's config callback. A non-null remote
 * config is mapped to AdapterConfig entries and stored; a null one yields a PRIVONOR-only list
 * that is not stored. Callers of onAdaptersConfigReady run at once when a config is held;
 * otherwise they are queued until the first config is set.
 */
package io.privonor.wave.mediation.adapter.config

import io.privonor.wave.SharedPref
import io.privonor.wave.WaveLifecycle
import io.privonor.wave.api.shared.advanced_bidding.v1.AdvancedBidding
import io.privonor.wave.mediation.AdapterManifest

internal class AdapterConfigRepository(
    private val waveLifecycle: WaveLifecycle,
    private val sharedPref: SharedPref
) {
    /**
     * Declared before init, so both this and the listener list are initialized before
     * fetchLatestConfig can run its callback.
     */
    private var currentConfig: AdaptersConfigWrapper? =
        sharedPref.get("io.privonor.wave.ADAPTERS_CONFIG_KEY", AdaptersConfigWrapper::class.java)
    private val adaptersConfigListeners = mutableListOf<(List<AdapterConfig>) -> Unit>()

    init {
        fetchLatestConfig()
    }

    private fun fetchLatestConfig() {
        waveLifecycle.onConfigReady { config ->
            val wrapper = if (config != null) {
                // Entries without a name are dropped. PRIVONOR is always appended, so it can appear
                // twice if an unknown bidder also maps to it.
                val configs = config.adapter_configs.filter { it.name != null }
                    .map {
                        AdapterConfig(
                            manifest = it.name!!.toAdapterManifest(),
                            appId = it.app_id,
                            extra = it.extra,
                            timeout = it.init_timeout?.toLong() ?: AdapterConfig.DEFAULT_INIT_TIMEOUT
                        )
                    }.plus(AdapterConfig(manifest = AdapterManifest.PRIVONOR))
                AdaptersConfigWrapper(configs = configs).also {
                    // Saved even when a stored config is already in use, so the fresh list takes
                    // effect the next time this repository is constructed.
                    sharedPref.put("io.privonor.wave.ADAPTERS_CONFIG_KEY", it, AdaptersConfigWrapper::class.java)
                }
            } else {
                AdaptersConfigWrapper(configs = listOf(AdapterConfig(manifest = AdapterManifest.PRIVONOR)))
            }

            // A stored config takes precedence; a fresh one is only applied when none was loaded.
            if (currentConfig == null) {
                currentConfig = wrapper
                adaptersConfigListeners.forEach { it(wrapper.configs) }
                // Each queued listener runs once; clearing prevents repeat calls, and later
                // callers take the direct path because currentConfig is now set.
                adaptersConfigListeners.clear()
            }
        }
    }

    private fun AdvancedBidding.toAdapterManifest(): AdapterManifest =
        when (this) {
            AdvancedBidding.VUNGLE -> AdapterManifest.VUNGLE
            AdvancedBidding.META -> AdapterManifest.META
            AdvancedBidding.MINTEGRAL -> AdapterManifest.MINTEGRAL
            AdvancedBidding.PANGLE -> AdapterManifest.PANGLE
            else -> AdapterManifest.PRIVONOR
        }

    internal fun onAdaptersConfigReady(action: (List<AdapterConfig>) -> Unit) {
        currentConfig?.let { action(it.configs) } ?: run { adaptersConfigListeners.add(action) }
    }
}
