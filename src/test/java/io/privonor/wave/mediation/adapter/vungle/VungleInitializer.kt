/*
 * Test double for a network adapter initializer. Each initialize call records its config and then
 * reports success with a registry for VUNGLE. That registry records every privacy preference it is
 * given, and its bid-info request always fails with AdapterNotAvailable.
 */
package io.privonor.wave.mediation.adapter.vungle

import android.content.Context
import io.privonor.wave.mediation.AdapterManifest
import io.privonor.wave.mediation.adapter.AdapterBidInfoFailureException
import io.privonor.wave.mediation.adapter.AdapterPrivacyPreference
import io.privonor.wave.mediation.adapter.init.AdapterInitializationConfig
import io.privonor.wave.mediation.adapter.init.AdapterInitializationListener
import io.privonor.wave.mediation.adapter.init.AdapterInitializer
import io.privonor.wave.mediation.adapter.init.AdapterRegistry
import java.util.concurrent.CopyOnWriteArrayList

/** A network's adapter module as an app adds it: the class AdapterManifest.VUNGLE names. */
class VungleInitializer : AdapterInitializer {
    override fun initialize(
        context: Context,
        initializationConfig: AdapterInitializationConfig,
        initializationListener: AdapterInitializationListener,
    ) {
        configs.add(initializationConfig)
        // Success is reported synchronously, before initialize returns.
        initializationListener.onSuccess(
            AdapterRegistry(AdapterManifest.VUNGLE, { changes.add(it) }) { _, listener ->
                listener.onFailure(AdapterBidInfoFailureException.AdapterNotAvailable)
            }
        )
    }

    companion object {
        /**
         * The companion lists are shared by all instances and never cleared here, so entries build
         * up across tests. Copy-on-write lists let other threads read them while calls add to
         * them.
         */
        val configs = CopyOnWriteArrayList<AdapterInitializationConfig>()
        val changes = CopyOnWriteArrayList<AdapterPrivacyPreference>()
    }
}
