package io.privonor.wave.mediation.adapter.init

import android.content.Context

/**
 * Initializes an ad network's adapters. The SDK creates it by its class name (AdapterManifest)
 * through its no-argument constructor.
 */
interface AdapterInitializer {
    fun initialize(
        context: Context,
        initializationConfig: AdapterInitializationConfig,
        initializationListener: AdapterInitializationListener,
    )
}
