package io.privonor.wave

import android.app.Application
import io.privonor.wave.api.sdk_config.service.v1.SdkConfig
import io.privonor.wave.api.sdk_config.service.v1.SdkConfigRequest
import io.privonor.wave.sdk.PrivonorInitializationListener
import io.privonor.wave.threading.cpuExecutor
import io.privonor.wave.threading.uiExecutor

/**
 * Starts the SDK: asks the backend for the SDK config with the app's hash, hands it to
 * [WaveLifecycle], runs the mediation's initialization and, once that completes, marks the SDK
 * initialized and tells the listener.
 */
object WaveSdkStarter {
    @Volatile
    private var listener: PrivonorInitializationListener? = null

    /**
     * The lifecycle of the start in progress or done; null when none is.
     */
    private var started: WaveLifecycle? = null

    fun init(application: Application, hash: String?, listener: PrivonorInitializationListener?) {
        listener?.let { this.listener = it }
        start(application, hash)
    }

    fun setInitializationListener(listener: PrivonorInitializationListener) {
        this.listener = listener
    }

    fun isInitialized(): Boolean = WaveRuntime.initQueue().isInitialized()

    /**
     * Starts the SDK with [hash], or with the hash of the app's settings when it is null.
     */
    fun start(application: Application, hash: String?) {
        WaveRuntime.initialize(application)
        cpuExecutor {
            // The runtime may have been built before the app wrote its settings (by the provider
            // at process start), so the backend url is read again here.
            val settings = SharedPreferencesReader(application)
            EnvironmentConfig.load(settings)
            val sdkHash = hash ?: settings.getString(SharedPreferencesReader.SDK_HASH_KEY)
            if (sdkHash.isNullOrEmpty()) {
                fail(SdkException("The SDK hash is missing"))
            } else {
                requestConfig(sdkHash)
            }
        }
    }

    private fun requestConfig(sdkHash: String) {
        val lifecycle = WaveRuntime.lifecycle()
        val queue = WaveRuntime.initQueue()
        synchronized(this) {
            if (started === lifecycle) {
                if (queue.isInitialized()) notifySuccess()
                return
            }
            started = lifecycle
        }
        val headers = WaveRuntime.headers()
        headers.setSdkHash(sdkHash)
        NetworkRequest.factory.create(
            SdkConfigRequest(sdk_hash = sdkHash),
            RequestConfig.of(emptyList(), headers.values()),
        ).retrying().execute(
            { config -> configReady(lifecycle, config) },
            { error ->
                if ((error as? NetworkRequest.HttpError)?.refused == true) {
                    synchronized(this) { started = null }
                    fail(WaveException("The backend refused the SDK hash", error))
                } else {
                    // Offline: the mediation starts from the stored config.
                    WaveLogger.instance.error(WaveLogger.Category.Init, WaveLogger.Category.Network, "SDK config request failed", error)
                    configReady(lifecycle, null)
                }
            },
        )
    }

    private fun configReady(lifecycle: WaveLifecycle, config: SdkConfig?) {
        lifecycle.configReady(config)
        WaveRuntime.mediationInitializer()()
    }

    internal fun notifySuccess() {
        val listener = listener ?: return
        uiExecutor { listener.onInitializationSuccess() }
    }

    private fun fail(exception: WaveException) {
        val listener = listener ?: return
        uiExecutor { listener.onInitializationFailed(exception) }
    }
}
