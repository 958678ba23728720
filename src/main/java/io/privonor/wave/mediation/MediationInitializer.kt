package io.privonor.wave.mediation

import android.content.Context
import io.privonor.wave.PrivacyPreferenceProvider
import io.privonor.wave.WaveLifecycle
import io.privonor.wave.mediation.adapter.AdapterPrivacyPreference
import io.privonor.wave.mediation.adapter.AdapterStateHolder
import io.privonor.wave.mediation.adapter.config.AdapterConfig
import io.privonor.wave.mediation.adapter.config.AdapterConfigRepository
import io.privonor.wave.mediation.adapter.init.AdapterInitializationConfig
import io.privonor.wave.mediation.adapter.init.AdapterInitializationException
import io.privonor.wave.mediation.adapter.init.AdapterInitializationListener
import io.privonor.wave.mediation.adapter.init.AdapterInitializer
import io.privonor.wave.mediation.adapter.init.AdapterRegistry
import io.privonor.wave.threading.cpuExecutor

/**
 * The `MediationInitializer` is responsible for initializing all configured advertising adapters.
 *
 * It fetches the ad adapter configurations from the [AdapterConfigRepository] and then creates
 * and initializes an [AdapterInitializer] for each adapter.
 *
 * It handles the following:
 * - Retrieving adapter configurations asynchronously.
 * - Dynamically finding and instantiating the [AdapterInitializer] for each configured adapter.
 * - Building the initialization request with the necessary credentials and timeouts.
 * - Reporting the success or failure of each adapter's initialization.
 * - Coordinating with [WaveLifecycle] to signal when initialization is complete.
 *
 * @property adapterConfigRepository The repository that provides the configurations for all available mediation adapters.
 * @property adapterStateHolder The holder where the initialization results of the adapters are stored.
 */
class MediationInitializer internal constructor(
    private val context: Context,
    private val adapterConfigRepository: AdapterConfigRepository,
    private val adapterStateHolder: AdapterStateHolder,
    private val privacyPreferenceProvider: PrivacyPreferenceProvider,
    private val mediationPrivacyPreferenceNotifier: MediationPrivacyPreferenceNotifier,
    private val waveLifecycle: WaveLifecycle
) {
    /**
     * Manifests whose initialization has not reported yet; notifyComplete runs once this empties.
     */
    private val pendingInitializationAdapters = mutableListOf<AdapterManifest>()

    private fun checkForInitializationCompletion() {
        // The success and failure handlers call this, and initializeAdapters for an empty config
        // list, which has no handler to report.
        if (pendingInitializationAdapters.isEmpty()) {
            waveLifecycle.notifyComplete()
        }

    }

    /**
     * Returns null when the class is absent, cannot be instantiated, or is not an
     * AdapterInitializer. The caller reports that as NotImplemented.
     */
    private fun createAdapterInitializerInstance(manifest: AdapterManifest): AdapterInitializer? {
        return try {
            val loadedClass: Class<*>? = try {
                Class.forName(manifest.initializerClass)
            } catch (_: ClassNotFoundException) {
                null
            }
            // newInstance needs an accessible no-argument constructor; anything else ends in the
            // catch and returns null.
            loadedClass?.newInstance() as? AdapterInitializer
        } catch (_: Exception) {
            null
        }
    }

    /**
     * This method fetches the adapter configurations from the `adapterConfigRepository`. Once the
     * configurations are ready, it iterates through each one and attempts to initialize the
     * corresponding adapter. It creates an instance of the adapter's initializer class and calls
     * its `initialize` method.
     *
     * If an adapter initializer is not found, the adapter's initialization is reported as failed.
     */
    private fun initializeAdapters() {
        adapterConfigRepository.onAdaptersConfigReady { configs ->
            adapterStateHolder.registerEnabledAdapters(
                adapters = configs.map { it.manifest }
            )
            // All manifests are added before any initializer runs. If they were added one at a
            // time, an adapter reporting synchronously could empty the list and trigger completion
            // while others had not started.
            pendingInitializationAdapters.addAll(configs.map { it.manifest })
            if (configs.isEmpty()) checkForInitializationCompletion()

            configs.forEach { config ->
                val initializer = createAdapterInitializerInstance(config.manifest)
                if (initializer != null) {
                    // Each adapter gets its own listener with the timeout from its config.
                    initializer.initialize(
                        context = context,
                        initializationConfig = config.toInitializationConfig(),
                        initializationListener = object :
                            StateFullAdapterInitializationListener(config.timeout) {
                            override fun failure(exception: AdapterInitializationException) {
                                onFailedAdapterInitialization(
                                    config.manifest,
                                    exception
                                )
                            }

                            override fun success(registry: AdapterRegistry) {
                                onSuccessFullAdapterInitialization(
                                    appId = config.appId,
                                    extraKey = config.extra,
                                    registry = registry
                                )
                            }

                        }
                    )
                } else {
                    // A missing initializer counts as a failure so its manifest still leaves the
                    // pending list.
                    onFailedAdapterInitialization(config.manifest, AdapterInitializationException.NotImplemented)
                }
            }

        }
    }

    @Synchronized
    private fun onFailedAdapterInitialization(
        manifest: AdapterManifest,
        exception: AdapterInitializationException
    ) {
        adapterStateHolder.adapterInitializationFailed(
            manifest = manifest, exception = exception
        )
        pendingInitializationAdapters.remove(manifest)
        checkForInitializationCompletion()
    }

    @Synchronized
    private fun onSuccessFullAdapterInitialization(
        appId: String?,
        extraKey: String?,
        registry: AdapterRegistry,

        ) {
        adapterStateHolder.adapterInitialized(
            appId = appId, extraKey = extraKey, registry = registry
        )
        // Only successfully initialized adapters receive later privacy preference changes.
        mediationPrivacyPreferenceNotifier.registerListener(registry.privacyPreferenceListener)
        // The manifest comes from the registry, not the config. It must equal the config's
        // manifest, or the pending list never drains.
        pendingInitializationAdapters.remove(registry.adapterManifest)
        checkForInitializationCompletion()
    }

    private fun AdapterConfig.toInitializationConfig(): AdapterInitializationConfig {
        // Consent values are read once here. Later changes reach adapters only through the
        // notifier listeners.
        return AdapterInitializationConfig(
            appId = appId,
            extra = extra,
            privacyPreference = AdapterPrivacyPreference(
                hasUserConsent = privacyPreferenceProvider.gdprConsent(),
                doNotSell = privacyPreferenceProvider.ccpaConsent(),
                coppa = privacyPreferenceProvider.coppaConsent()
            )
        )
    }

    internal operator fun invoke() {
        // The notifier is set up before any adapter can succeed and register a listener with it.
        mediationPrivacyPreferenceNotifier.initialize()
        initializeAdapters()
    }


    internal abstract class StateFullAdapterInitializationListener(timeout: Long) :
        AdapterInitializationListener {
        /**
         * Cleared by the first result. Success, failure and the timeout are then ignored, so each
         * adapter reports exactly once.
         */
        private var active: Boolean = true

        init {
            // Reports a timeout failure unless a result arrived before the timeout elapsed
            cpuExecutor(timeout) {
                onFailure(AdapterInitializationException.Timeout)
            }
        }

        fun deActive() {
            active = false
        }

        abstract fun failure(exception: AdapterInitializationException)

        fun isActive(): Boolean {
            return active
        }

        /**
         * The first of success, failure or timeout wins; the check and deactivation happen before
         * calling the subclass.
         */
        @Synchronized
        final override fun onFailure(exception: AdapterInitializationException) {
            if (!isActive()) return

            deActive()
            failure(exception)
        }

        @Synchronized
        final override fun onSuccess(registry: AdapterRegistry) {
            if (!isActive()) return

            deActive()
            success(registry)
        }

        abstract fun success(registry: AdapterRegistry)


    }
}
