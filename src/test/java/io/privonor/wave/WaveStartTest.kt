/*
 * Tests how the SDK starts: through its content provider at app start, and through
 * PrivonorWave.initialize. Settings are read from the default preferences, with the stub's URL.
 * The tests cover settings made before initialize, hash checks, adapter states, privacy values
 * passed to an adapter, the environment listener and crash reports. Each test builds a
 * WaveBackendStub and writes preferences before the provider runs, as the process would find them
 * at start. The stub's recorded config requests and crash reports are the main evidence.
 */
package io.privonor.wave

import android.os.Build
import android.os.Looper
import android.preference.PreferenceManager
import io.privonor.wave.ad.AdType
import io.privonor.wave.api.sdk_config.service.v1.SdkConfig
import io.privonor.wave.api.shared.advanced_bidding.v1.AdvancedBidding
import io.privonor.wave.debug.PrivonorWaveDebug
import io.privonor.wave.internal.PrivonorWaveInitProvider
import io.privonor.wave.mediation.AdapterManifest
import io.privonor.wave.mediation.adapter.AdapterPrivacyPreference
import io.privonor.wave.mediation.adapter.AdapterState
import io.privonor.wave.mediation.adapter.init.AdapterInitializationException
import io.privonor.wave.mediation.adapter.vungle.VungleInitializer
import io.privonor.wave.sdk.PrivonorInitializationListener
import io.privonor.wave.sdk.PrivonorUserProfile
import io.privonor.wave.sdk.PrivonorWave
import io.privonor.wave.sdk.UserAcquisitionParameters
import io.privonor.wave.stub.WaveBackendStub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WaveStartTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Every test must assign it, since stop() reads it and an unset lateinit throws.
     */
    private lateinit var backend: WaveBackendStub
    private val events = mutableListOf<String>()
    private val listener = object : PrivonorInitializationListener {
        override fun onInitializationSuccess() {
            events.add("success")
        }

        override fun onInitializationFailed(exception: WaveException) {
            events.add("failed")
        }
    }

    @After
    fun stop() = backend.close()

    /** The app's settings, then the SDK's provider as the app process starts it. */
    private fun startApp(hash: String? = null, autoInit: Boolean = false, configs: List<SdkConfig.AdapterConfig> = emptyList()) {
        backend = WaveBackendStub(configs)
        @Suppress("DEPRECATION")
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString(SharedPreferencesReader.ENVIRONMENT_URL_KEY, backend.url)
            .putString(SharedPreferencesReader.SDK_HASH_KEY, hash)
            .putBoolean(SharedPreferencesReader.AUTO_INIT_DISABLED_KEY, !autoInit)
            .commit()
        // Creates the provider and runs its onCreate, as app start would.
        Robolectric.setupContentProvider(PrivonorWaveInitProvider::class.java)
    }

    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun providerStartsTheSdkWithTheHashOfTheSettings() {
        startApp(hash = "app-hash", autoInit = true)
        await { WaveSdkStarter.isInitialized() }
        // The provider asked for the config exactly once, with the hash from the settings.
        assertEquals(listOf("app-hash"), backend.configRequests)
    }

    @Test
    fun urlSettingWrittenAfterTheProviderRanCountsAtInitialize() {
        backend = WaveBackendStub()
        // The provider runs before the URL is stored; the request still reaching the stub shows
        // initialize reads the setting when called.
        Robolectric.setupContentProvider(PrivonorWaveInitProvider::class.java)
        @Suppress("DEPRECATION")
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString(SharedPreferencesReader.ENVIRONMENT_URL_KEY, backend.url).commit()
        PrivonorWave.initialize(app, "hash", listener)
        await { events.isNotEmpty() }
        assertEquals(listOf("hash"), backend.configRequests)
    }

    @Test
    fun initializeAppliesSettingsCalledBeforeItInOrder() {
        startApp()
        PrivonorWave.setUserId("first")
        PrivonorWave.setUserId("second")
        PrivonorWave.setHasUserConsent(true)
        PrivonorWave.setHasUserConsent(false)
        PrivonorWave.setUserProfile(PrivonorUserProfile(age = 30))
        PrivonorWave.updateWrapper("unity", "2.1")
        PrivonorWave.setUAParameters(UserAcquisitionParameters(source = "search"))
        // The wait gives any wrongly started work time to show up before asserting that nothing
        // was requested.
        Thread.sleep(100)
        assertFalse(WaveSdkStarter.isInitialized())
        assertTrue(backend.configRequests.isEmpty())

        PrivonorWave.initialize(app, "hash", listener)
        await { events.isNotEmpty() }
        assertEquals(listOf("success"), events)
        assertTrue(WaveSdkStarter.isInitialized())
        val tracking = WaveRuntime.trackingParameterProvider().provide("auction")
        // For each repeated setting the last call wins: "second", and consent false.
        assertEquals("second", tracking.user?.id)
        assertEquals(30, tracking.user?.age)
        assertEquals("search", tracking.user_acquisition?.source)
        assertEquals(false, WaveRuntime.appService().gdprConsent())
        // The wrapper name set before start reaches the request headers.
        assertEquals("unity", WaveRuntime.headers().values()[WaveHeaders.WRAPPER])
    }

    @Test
    fun absentOrRefusedHashFailsAndTheSdkStaysUninitialized() {
        startApp()
        // With no hash, initialize fails without contacting the backend; " " is sent, fails, and
        // is the only request recorded.
        PrivonorWave.initialize(app, initializationListener = listener)
        await { events.isNotEmpty() }
        PrivonorWave.initialize(app, " ", listener)
        await { events.size == 2 }
        assertEquals(listOf("failed", "failed"), events)
        assertEquals(listOf(" "), backend.configRequests)
        assertFalse(WaveSdkStarter.isInitialized())
    }

    @Test
    fun networkWithoutItsModuleFailsWhileTheDspIsAvailable() {
        // The stub configures Mintegral, whose module is absent in the test, so it reports
        // NotImplemented; the built-in PRIVONOR adapter stays available.
        startApp(configs = listOf(SdkConfig.AdapterConfig(name = AdvancedBidding.MINTEGRAL, app_id = "m")))
        PrivonorWave.initialize(app, "hash", listener)
        await { WaveSdkStarter.isInitialized() }
        val states = WaveRuntime.adapterStateHolder()
        assertEquals(
            AdapterState.InitializationError(AdapterInitializationException.NotImplemented),
            states.getAdapterState(AdapterManifest.MINTEGRAL, AdType.INTERSTITIAL),
        )
        assertTrue(states.getAdapterState(AdapterManifest.PRIVONOR, AdType.VIDEO_REWARDED) is AdapterState.Available)
    }

    @Test
    fun aStoredEmptyAdapterListStillCompletesTheStart() {
        // An empty stored adapter list is written before start and must not block success.
        @Suppress("DEPRECATION")
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString("io.privonor.wave.ADAPTERS_CONFIG_KEY", """{"configs":[]}""").commit()
        startApp()
        PrivonorWave.initialize(app, "hash", listener)
        await { events.isNotEmpty() }
        assertEquals(listOf("success"), events)
    }

    @Test
    fun consentReachesTheAdapterAtItsStartAndOnEachChange() {
        startApp(configs = listOf(SdkConfig.AdapterConfig(name = AdvancedBidding.VUNGLE, app_id = "v")))
        WaveRuntime.appService().setCoppa(true) // kept from an earlier session
        PrivonorWave.initialize(app, "hash", listener)
        await { WaveSdkStarter.isInitialized() }
        // VungleInitializer records each start; the last one carries the COPPA value stored before
        // initialize, and the app id "v".
        assertEquals(AdapterPrivacyPreference(coppa = true), VungleInitializer.configs.last().privacyPreference)
        assertEquals("v", VungleInitializer.configs.last().appId)

        PrivonorWave.setHasUserConsent(true)
        await { VungleInitializer.changes.isNotEmpty() }
        // A consent change arrives as one update carrying both the kept COPPA flag and the new
        // consent.
        assertEquals(AdapterPrivacyPreference(coppa = true, hasUserConsent = true), VungleInitializer.changes.single())
    }

    @Test
    fun environmentListenerHearsTheUrlSetAtStart() {
        startApp()
        var heard: Pair<String, String>? = null
        PrivonorWaveDebug.listenToEnvironmentChange { heard = it }
        await { heard != null }
        // The listener receives "custom" with the stub URL that the settings supplied.
        assertEquals("custom" to backend.url, heard)
    }

    @Test
    fun theSameErrorLoggedTwiceSendsOneCrashReport() {
        startApp()
        val error = IllegalStateException("boom")
        // The same throwable logged twice must give one report, while a different throwable gives
        // a second.
        WaveLogger.error(WaveLogger.ErrorType.Unknown, "failed", error)
        WaveLogger.error(WaveLogger.ErrorType.Unknown, "failed", error)
        WaveLogger.error(WaveLogger.ErrorType.Unknown, "failed", IllegalArgumentException("other"))
        await { backend.crashReports.size == 2 }
        // The wait leaves room for a wrongly sent duplicate to arrive before counting.
        Thread.sleep(200)
        assertEquals(1, backend.crashReports.count { "boom" in it })
        assertEquals(1, backend.crashReports.count { "other" in it })
        assertTrue(backend.crashReports.all { "\"level\":\"error\"" in it })
    }

    @Test
    fun crashReportCarriesTheUserTheReleaseAndTheDevice() {
        startApp()
        PrivonorWave.initialize(app, "hash", listener)
        await { WaveSdkStarter.isInitialized() }
        PrivonorWave.setUserId("user-7")
        // The user id is set asynchronously, so the test waits before logging.
        await { WaveRuntime.userIdService().userId != null }
        WaveLogger.error(WaveLogger.ErrorType.Unknown, "failed", IllegalStateException("crash"))
        await { backend.crashReports.isNotEmpty() }
        val report = backend.crashReports.single()
        assertTrue(report, "\"user\":{\"id\":\"user-7\"}" in report)
        assertTrue(report, "\"release\":\"${PrivonorWaveDebug.versionName}\"" in report)
        // The report's contexts must hold the OS name and the device model, in this exact JSON
        // order.
        assertTrue(report, "\"contexts\":{\"os\":{\"name\":\"Android\"},\"device\":{\"name\":\"${Build.MODEL}\"}}" in report)
    }
}
