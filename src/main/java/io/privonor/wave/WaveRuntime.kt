package io.privonor.wave

import android.app.Application
import io.privonor.wave.mediation.MediationAdRequestExtraProvider
import io.privonor.wave.mediation.MediationInitializer
import io.privonor.wave.mediation.MediationPrivacyPreferenceNotifier
import io.privonor.wave.mediation.adapter.AdapterStateHolder
import io.privonor.wave.mediation.adapter.config.AdapterConfigRepository
import io.privonor.wave.repo.BillingRepository
import io.privonor.wave.sentry.CrashReporter

/**
 * Builds the SDK's parts once for the application, in [initialize], and hands them out.
 */
object WaveRuntime {
    /**
     * The runtime itself, for callers that reach it as an instance.
     */
    @JvmStatic
    val instance: WaveRuntime
        get() = this

    private var application: Application? = null

    /**
     * Exists before [initialize], so that work queued by the app before the start is kept.
     */
    @Volatile
    private var initQueue = InitQueue()
    private lateinit var lifecycle: WaveLifecycle
    private lateinit var headers: WaveHeaders
    private lateinit var privacyPreferenceProvider: PrivacyPreferenceProvider
    private lateinit var userIdService: UserIdService
    private lateinit var uaParameterService: UaParameterService
    private lateinit var trackingParameterProvider: TrackingParameterProvider
    private lateinit var adapterStateHolder: AdapterStateHolder
    private lateinit var mediationInitializer: MediationInitializer
    private lateinit var bannerAdService: BannerAdService
    private lateinit var adService: AdService
    private lateinit var billingRepository: BillingRepository

    /**
     * Builds the parts for [application]; a second call for the same application does nothing.
     * Another application (a new process state, as in tests) gets new parts and a new queue.
     */
    @Synchronized
    fun initialize(application: Application) {
        if (this.application === application) return
        if (this.application != null) initQueue = InitQueue()
        this.application = application
        EnvironmentConfig.load(SharedPreferencesReader(application))
        val serializer = JsonSerializer()
        val sharedPref = SharedPref(application, serializer)
        val queue = initQueue
        lifecycle = WaveLifecycle().apply {
            onComplete {
                // Billing starts with the SDK: it retries the notices kept from the last run.
                billingRepository.initialize()
                queue.markInitialized()
                WaveSdkStarter.notifySuccess()
            }
        }
        headers = WaveHeaders()
        privacyPreferenceProvider = PrivacyPreferenceProvider(sharedPref)
        userIdService = UserIdService()
        uaParameterService = UaParameterService()
        trackingParameterProvider = TrackingParameterProvider(userIdService, uaParameterService)
        adapterStateHolder = AdapterStateHolder()
        mediationInitializer = MediationInitializer(
            application,
            AdapterConfigRepository(lifecycle, sharedPref),
            adapterStateHolder,
            privacyPreferenceProvider,
            MediationPrivacyPreferenceNotifier(privacyPreferenceProvider),
            lifecycle,
        )
        val adEventNotifier = WaveAdEventNotifier()
        val adEventTracker = AdEventTracker(application, trackingParameterProvider, headers)
        val adRequester = AdRequester(MediationAdRequestExtraProvider(adapterStateHolder), trackingParameterProvider, headers)
        bannerAdService = BannerAdService(adRequester, adEventNotifier, adEventTracker, serializer)
        adService = AdService(adRequester, adapterStateHolder, adEventNotifier, adEventTracker)
        billingRepository = BillingRepository(
            application,
            trackingParameterProvider,
            BillingTrackerServiceClient(),
            sharedPref,
            adEventNotifier,
            headers,
            ConnectionInfoProvider(),
            serializer,
        )
        WaveLogger.crashReporter = CrashReporter(sharedPref, serializer, headers, userIdService)::report
    }

    fun appService(): PrivacyPreferenceProvider = privacyPreferenceProvider

    fun banner(): BannerAdService = bannerAdService

    /** The same service as [banner]. */
    fun bannerAdService(): BannerAdService = banner()

    fun ad(): AdService = adService

    fun userIdService(): UserIdService = userIdService

    /** Keeps the app's wrapper, which goes into the headers of each request. */
    fun referrerService(): WaveHeaders = headers

    fun uaParameterService(): UaParameterService = uaParameterService

    fun initQueue(): InitQueue = initQueue

    internal fun lifecycle(): WaveLifecycle = lifecycle

    internal fun headers(): WaveHeaders = headers

    internal fun trackingParameterProvider(): TrackingParameterProvider = trackingParameterProvider

    internal fun adapterStateHolder(): AdapterStateHolder = adapterStateHolder

    internal fun mediationInitializer(): MediationInitializer = mediationInitializer
}
