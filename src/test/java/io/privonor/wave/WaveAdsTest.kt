/*
 * Runs interstitial, rewarded and banner ads end to end through PrivonorWave under Robolectric,
 * against a local WaveBackendStub and the AdBackendStub built on it. Each test writes the stub's
 * URL into the default preferences and initializes the SDK. It then loads and shows ads, driving
 * the main looper by hand, so countdowns and refresh timers move only when advance() moves the
 * fake clock. Every listener appends a word to one shared list, so tests assert the exact order of
 * callbacks. The ad stub's recorded billing requests, events and impressions are checked against
 * what was shown.
 */
package io.privonor.wave

import android.app.Activity
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import io.privonor.wave.api.event_tracker.service.v1.TrackRequest.EventName
import io.privonor.wave.dsp.domain.fullscreen.show.ui.FullscreenAdActivity
import io.privonor.wave.repo.BillingRepository
import io.privonor.wave.sdk.PrivonorAdListener
import io.privonor.wave.sdk.PrivonorRewardedAdShowListener
import io.privonor.wave.sdk.PrivonorWave
import io.privonor.wave.sdk.banner.PrivonorBannerAdListener
import io.privonor.wave.sdk.banner.PrivonorBannerSize
import io.privonor.wave.sdk.banner.ui.PrivonorBannerLayout
import io.privonor.wave.stub.AdBackendStub
import io.privonor.wave.stub.WaveBackendStub
import io.privonor.wave.threading.cpuExecutor
import java.io.File
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class WaveAdsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The ad stub is built on the backend stub; emptyPlacements and failBilling change its
     * answers, and tests set them before acting.
     */
    private val backend = WaveBackendStub()
    private val ads = AdBackendStub(backend)
    /**
     * The test thread polls this list in await() while SDK callbacks add to it, hence a list that
     * is safe for concurrent reads and writes.
     */
    private val heard = CopyOnWriteArrayList<String>()
    /**
     * Load and banner listeners use the same words as the show listener ("loaded", "failed",
     * "shown"), so one list records the whole sequence.
     */
    private val loadListener = object : PrivonorAdListener {
        override fun onAdLoaded(placementId: String) { heard += "loaded" }
        override fun onAdLoadFailed(placementId: String, exception: WaveException) { heard += "failed" }
    }
    private val showListener = object : PrivonorRewardedAdShowListener {
        override fun onError(exception: WaveException) { heard += "error" }
        override fun onAdShown(placementId: String) { heard += "shown" }
        override fun onAdClosed(placementId: String) { heard += "closed" }
        override fun onUserRewarded(placementId: String) { heard += "rewarded" }
    }
    private val bannerListener = object : PrivonorBannerAdListener {
        override fun onBannerAdLoaded() { heard += "loaded" }
        override fun onBannerAdShown() { heard += "shown" }
        override fun onBannerAdDismissed() { heard += "dismissed" }
        override fun onBannerAdLoadFailed(exception: Exception) { heard += "failed" }
    }
    /**
     * Built lazily, so only tests that show an ad or attach a banner create the host activity.
     */
    private val activity by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }

    @After
    fun stop() = backend.close()

    private fun start() {
        // The URL must be stored before initialize so the SDK's requests go to the stub.
        @Suppress("DEPRECATION")
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString(SharedPreferencesReader.ENVIRONMENT_URL_KEY, backend.url).commit()
        PrivonorWave.initialize(app, "hash")
        // initialize returns before the start completes, so the test waits for it.
        await { WaveSdkStarter.isInitialized() }
    }

    /**
     * Polls for up to 10 seconds, idling the main looper on each round so tasks posted there run;
     * on timeout the failure shows what was heard.
     */
    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out; heard $heard" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * idleFor moves the fake clock forward and runs main-looper tasks that fall due within that
     * span; advance(0) runs only what is already due.
     */
    private fun advance(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Lets the SDK's background thread run what it was handed, then the main looper what that posted. */
    private fun settle() {
        val done = CountDownLatch(1)
        // check() fails the test if the executor does not run the marker task within 10 seconds.
        cpuExecutor { done.countDown() }
        check(done.await(10, TimeUnit.SECONDS))
        advance(0)
    }

    /** The ad's screen, as the show started it. */
    private fun screen(): ActivityController<FullscreenAdActivity> =
        Robolectric.buildActivity(FullscreenAdActivity::class.java, shadowOf(activity).nextStartedActivity).setup()

    private fun showLoadedInterstitial(placementId: String = "inter"): FullscreenAdActivity {
        PrivonorWave.loadInterstitialAd(placementId, loadListener)
        await { heard.isNotEmpty() }
        // A successful load must make the placement available before show is called.
        assertTrue(PrivonorWave.isInterstitialAdAvailable(placementId))
        PrivonorWave.showInterstitialAd(activity, placementId, showListener)
        return screen().get()
    }

    private fun showLoadedRewarded(): ActivityController<FullscreenAdActivity> {
        PrivonorWave.loadRewardedAd("reward", loadListener)
        await { heard.isNotEmpty() }
        PrivonorWave.showRewardedAd(activity, "reward", showListener)
        return screen()
    }

    @Test
    fun interstitialLoadsShowsCountsDownAndIsDismissedAndBilledOnce() {
        start()
        val screen = showLoadedInterstitial()
        await { "shown" in heard }
        // Showing consumes the ad, so the placement is no longer available.
        assertFalse(PrivonorWave.isInterstitialAdAvailable("inter"))
        val dismiss = screen.findViewById<View>(R.id.dismiss_button)!!
        // After 4 seconds the dismiss button is still hidden; one more second, 5 in total, makes
        // it visible.
        advance(4)
        assertEquals(View.GONE, dismiss.visibility)
        advance(1)
        assertEquals(View.VISIBLE, dismiss.visibility)
        screen.findViewById<View>(R.id.close_icon)!!.performClick()
        assertTrue(screen.isFinishing)
        // Closing must produce exactly one billing request, two tracked events and one impression.
        await { "closed" in heard && ads.billingRequests.size == 1 && ads.events.size == 2 && ads.impressions.get() == 1 }
        assertEquals(listOf("loaded", "shown", "closed"), heard)
        assertEquals(setOf(EventName.IMPRESSION, EventName.SKIP), ads.eventNames().toSet())
        // The billing request carries the same auction id as the tracked event, tying it to the
        // shown ad.
        assertEquals(ads.events[0].tracking.auction.id, ads.billingRequests.single().tracking.auction.id)
    }

    @Test
    fun backClosesTheAdOnceAndReleasesItsCreative() {
        start()
        val screen = showLoadedRewarded()
        // Advancing 5 seconds runs the reward countdown to its end before back is pressed.
        advance(5)
        await { "rewarded" in heard }
        screen.get().onBackPressed()
        assertTrue(screen.get().isFinishing)
        // The screen is driven through its full teardown before the creative folder is checked for
        // emptiness.
        screen.pause().stop().destroy()
        await { "closed" in heard && EventName.CLOSE in ads.eventNames() }
        assertEquals(emptyList<String>(), File(app.filesDir, "privonor_dsp/creatives").list()!!.toList())
        // A click after the ad closed must not add a second "closed"; the final list confirms
        // this.
        screen.get().findViewById<View>(R.id.reward_close_icon)!!.performClick()
        advance(0)
        assertEquals(listOf("loaded", "shown", "rewarded", "closed"), heard)
    }

    @Test
    fun promotedAppShowsItsIconFetchedAtLoad() {
        start()
        // The icon must already be visible with a drawable as soon as the screen is built, so it
        // was fetched during load.
        val icon = showLoadedInterstitial("app-inter").findViewById<ImageView>(R.id.banner_icon)!!
        assertEquals(View.VISIBLE, icon.visibility)
        assertNotNull(icon.drawable)
    }

    @Test
    fun rewardedGrantsTheRewardOnlyAfterTheCountdown() {
        start()
        val screen = showLoadedRewarded().get()
        await { "shown" in heard }
        // At 4 seconds no reward has been granted; the extra second to 5 grants it.
        advance(4)
        assertFalse("rewarded" in heard)
        advance(1)
        await { "rewarded" in heard }
        screen.findViewById<View>(R.id.reward_close_icon)!!.performClick()
        await { "closed" in heard && EventName.CLOSE in ads.eventNames() }
        assertEquals(listOf("loaded", "shown", "rewarded", "closed"), heard)
        // Granting the reward also sends a REWARD_DELIVERED event to the ad backend.
        assertTrue(EventName.REWARD_DELIVERED in ads.eventNames())
    }

    @Test
    fun noFillFailsTheLoadAndShowingNothingGivesAnError() {
        // Marks the placement as having no fill; this is set before start so the first load sees
        // it.
        ads.emptyPlacements += "inter"
        start()
        PrivonorWave.loadInterstitialAd("inter", loadListener)
        await { heard.isNotEmpty() }
        assertFalse(PrivonorWave.isInterstitialAdAvailable("inter"))
        PrivonorWave.showInterstitialAd(activity, "inter", showListener)
        // With nothing loaded, showing reports an error to the show listener after the load
        // failure.
        await { heard.size == 2 }
        assertEquals(listOf("failed", "error"), heard)
    }

    /**
     * The banner gets its placement and size and is attached to the activity before load; the
     * helper returns once the banner is shown.
     */
    private fun loadedBanner(): PrivonorBannerLayout {
        start()
        val layout = PrivonorBannerLayout(activity)
        layout.setBannerPlacementId("banner")
        layout.setBannerSize(PrivonorBannerSize.MOBILE_LEADERBOARD)
        activity.setContentView(layout)
        layout.load(bannerListener)
        await { "shown" in heard }
        return layout
    }

    @Test
    fun bannerLayoutLoadsHidesShowsAndIsDestroyed() {
        val layout = loadedBanner()
        val webView = layout.getChildAt(0) as WebView
        // MOBILE_LEADERBOARD is expected 50 dp tall, e.g. 50 px at density 1.0 or 100 px at 2.0.
        assertEquals((50 * app.resources.displayMetrics.density).toInt(), webView.layoutParams.height)
        layout.hide()
        await { "dismissed" in heard }
        assertEquals(View.GONE, layout.visibility)
        layout.show()
        // A fourth entry is the "shown" that follows show().
        await { heard.size == 4 }
        assertEquals(View.VISIBLE, layout.visibility)
        layout.destroy()
        // destroy() removes the WebView child, asynchronously, hence the wait.
        await { layout.childCount == 0 }
        assertEquals(listOf("loaded", "shown", "dismissed", "shown"), heard)
        // Being shown twice still bills the banner only once.
        await { ads.billingRequests.size == 1 }
    }

    @Test
    fun autoRefreshReloadsAfterTheIntervalUntilStopped() {
        val layout = loadedBanner()
        val first = layout.getChildAt(0)
        layout.startAutoRefresh()
        // settle() lets the scheduling that startAutoRefresh hands to the background thread take
        // effect before the fake clock moves.
        settle()
        // At 29 seconds no reload has happened; the sleep and advance(0) give any wrongly started
        // reload time to report before counting.
        advance(29)
        Thread.sleep(200)
        advance(0)
        assertEquals(1, heard.count { it == "loaded" })
        advance(1)
        // The 30th second triggers the reload, and the new load replaces the first child view.
        await { heard.count { it == "loaded" } == 2 }
        assertNotSame(first, layout.getChildAt(0))
        layout.stopAutoRefresh()
        settle()
        // After stopping, 60 more seconds and a wait must bring no further load.
        advance(60)
        Thread.sleep(300)
        advance(0)
        assertEquals(2, heard.count { it == "loaded" })
    }

    @Test
    fun hiddenBannerStaysHiddenAndUnbilledOnRefreshUntilShown() {
        val layout = loadedBanner()
        layout.hide()
        await { "dismissed" in heard }
        layout.startAutoRefresh()
        settle()
        advance(30)
        // A refresh while hidden loads a new banner but keeps the layout GONE.
        await { heard.count { it == "loaded" } == 2 }
        assertEquals(View.GONE, layout.visibility)
        layout.show()
        await { heard.size == 5 }
        assertEquals(listOf("loaded", "shown", "dismissed", "loaded", "shown"), heard)
        assertEquals(View.VISIBLE, layout.visibility)
        // The second billing only follows show(), so a hidden refreshed banner stays unbilled
        // until it is visible.
        await { ads.billingRequests.size == 2 }
    }

    @Test
    fun failedBillingIsKeptAndSentAtTheNextStart() {
        // Makes the stub reject billing, so the request must be kept locally.
        ads.failBilling = true
        start()
        showLoadedInterstitial()
        val sharedPref = SharedPref(app, JsonSerializer())
        // The rejected request is stored in a string set under this key.
        await { sharedPref.getStringSet("io.privonor.wave.BILLING_REQUEST", emptySet()).isNotEmpty() }
        assertTrue(ads.billingRequests.isEmpty())

        ads.failBilling = false
        // A fresh BillingRepository over the same stored preferences stands in for the next start;
        // initialize() resends the kept request.
        BillingRepository(
            app, WaveRuntime.trackingParameterProvider(), BillingTrackerServiceClient(), sharedPref,
            WaveAdEventNotifier(), WaveRuntime.headers(), ConnectionInfoProvider(), JsonSerializer(),
        ).initialize()
        await { ads.billingRequests.size == 1 }
        // Once sent, the stored set is emptied.
        await { sharedPref.getStringSet("io.privonor.wave.BILLING_REQUEST", emptySet()).isEmpty() }
    }
}
