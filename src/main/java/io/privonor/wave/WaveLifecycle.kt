package io.privonor.wave

import io.privonor.wave.api.sdk_config.service.v1.SdkConfig

/**
 * The start-up milestones of one SDK start: the backend's SDK config (null when the request
 * failed) and the end of the mediation's initialization.
 */
class WaveLifecycle {
    private var configReady = false
    private var config: SdkConfig? = null
    private val configListeners = mutableListOf<(SdkConfig?) -> Unit>()
    private val completeListeners = mutableListOf<() -> Unit>()

    /**
     * Runs [action] with the config once it is known; at once when it already is.
     */
    fun onConfigReady(action: (SdkConfig?) -> Unit) {
        val ready = synchronized(this) {
            if (!configReady) configListeners.add(action)
            configReady
        }
        if (ready) action(config)
    }

    internal fun configReady(config: SdkConfig?) {
        val listeners = synchronized(this) {
            this.config = config
            configReady = true
            configListeners.toList().also { configListeners.clear() }
        }
        listeners.forEach { it(config) }
    }

    internal fun onComplete(action: () -> Unit) {
        synchronized(this) { completeListeners.add(action) }
    }

    /**
     * Called when every configured adapter has reported its initialization.
     */
    fun notifyComplete() {
        synchronized(this) { completeListeners.toList() }.forEach { it() }
    }
}
