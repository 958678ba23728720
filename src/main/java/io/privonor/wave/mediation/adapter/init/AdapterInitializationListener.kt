package io.privonor.wave.mediation.adapter.init

/**
 * Hears how an adapter initialization ended: with the network's registry, or an error.
 */
interface AdapterInitializationListener {
    fun onSuccess(registry: AdapterRegistry)

    fun onFailure(exception: AdapterInitializationException)
}
