/*
 * Tests native ads under Robolectric against a local backend. Before each test, the backend's url
 * becomes the SDK's endpoint and the SDK is initialized. Each test composes an ad in
 * AdnNativeAdContainer inside a ComposeView and loads it. It then checks rendering info, media
 * options, clicks, tracker hits, reloads, a failed load or a custom in-app browser launcher.
 * Listener callbacks land in events as strings, and each scope the container's content runs with
 * is added to scopes. The paused main looper is moved on by hand in 16 ms steps so that Compose
 * can recompose.
 */
package io.adn.sdk.publisher

import X1.AdnBidAd
import X1.AdnNativeRendererImpl
import X1.AdnSdkImpl
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import io.adn.sdk.publisher.inappbrowser.AdnInAppBrowser
import io.adn.sdk.publisher.inappbrowser.AdnInAppBrowserActivity
import io.adn.sdk.publisher.inappbrowser.AdnInAppBrowserLauncher
import io.adn.sdk.publisher.inappbrowser.AdnInAppBrowserListener
import io.adn.sdk.publisher.inappbrowser.AdnInAppBrowserRegistry
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdnNativeAdTest {
    private val backend = AdnBackendStandIn()
    private val events = mutableListOf<String>()
    /**
     * Both are lazy, so the activity is built, and given the ComposeView as its content, only when
     * a test first needs them.
     */
    private val host: ComponentActivity by lazy { Robolectric.buildActivity(ComponentActivity::class.java).setup().get() }
    private val composeView by lazy { ComposeView(host).also(host::setContentView) }
    private val scopes = mutableListOf<AdnNativeAdScope>()

    private val listener = object : AdnNativeAdListener {
        override fun onAdLoaded(ad: AdnNativeAd, adInfo: AdnAdInfo) { events += "loaded ${adInfo.price}" }
        override fun onAdFailedToLoad(ad: AdnNativeAd, error: AdnAdError) { events += "failed $error" }
        override fun onAdClicked(ad: AdnNativeAd, element: AdnClickElement) { events += "clicked ${element.key}" }
    }

    @Before
    fun setUp() {
        // The SDK's status is shared across tests; resetting it makes initialize run again against
        // this test's backend.
        AdnSdkImpl.instance.status = AdnInitializationStatus.NotInitialized
        AdnSdk.setSdkParameter("endpoint", backend.url)
        AdnSdk.initialize(RuntimeEnvironment.getApplication(), object : AdnInitializationCallback {
            override fun onSuccess() {}
            override fun onFailure(error: AdnAdError) { events += "$error" }
        })
        waitFor { AdnSdk.isInitialized() }
    }

    @After
    fun tearDown() {
        composeView.disposeComposition()
        // Compose's main dispatcher posts once until that runs: left queued, Robolectric's reset drops it
        // and the next test's composition never runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        backend.close()
    }

    private fun waitFor(done: () -> Boolean) {
        // The deadline is 10 000 000 000 ns, which is 10 s on the real clock.
        val end = System.nanoTime() + 10_000_000_000
        while (!done()) {
            // The wait stops early once a failed load is recorded, and the message names all
            // events so far.
            check(System.nanoTime() < end && events.none { it.startsWith("failed") }) { "not done: $events" }
            Thread.sleep(10)
            // Compose recomposes on the Choreographer's frames: advance the paused looper by one.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
    }

    /** Composes the ad in AdnNativeAdContainer, whose content records its scope, then loads it. */
    private fun composeAndLoad(ad: AdnNativeAd, content: @Composable AdnNativeAdScope.() -> Unit = {}) {
        composeView.setContent { AdnNativeAdContainer(ad) { scopes += this; content() } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        // The content does not run before a load, so no scope is recorded yet.
        assertTrue(scopes.isEmpty())
        ad.load(AdnAdRequest.AdBidFetchRequest(AdnAdPlacement.NATIVE))
        waitFor { scopes.isNotEmpty() }
    }

    @Test
    fun nativeLoadRunsTheContainerContentWithMediaHonouringItsOptions() {
        val ad = AdnSdk.getNativeAdInstance(host, listener)
        val options = AdnNativeMediaOptions(AdnMediaMute.Custom(isMuted = true), scaleMode = AdnMediaScaleMode.Fit)
        // The content composes the main media with muted and fit options and reports its clicks as
        // MainMedia clicks.
        composeAndLoad(ad) { renderingInfo.mainMediaComposable(options) { notifyAdElementClicked(AdnClickElement.MainMedia) }() }
        val info = ad.renderingInfoFlow.value as AdnNativeRendererImpl
        assertSame(info, scopes.last().renderingInfo)
        assertEquals("Install", info.callToAction)
        assertEquals("Stand-in advertiser", info.advertiser)
        // This is the ratio expected from media 1200 wide and 627 high, about 1.914.
        assertEquals(1200f / 627, info.aspectRatio, 0.001f)
        // Waits for exactly one tracker hit and for the image to get its drawable.
        waitFor { backend.trackerHits.size == 1 && (info.media.getChildAt(0) as ImageView).drawable != null }
        assertTrue(generateSequence(info.mainMediaView.parent) { it.parent }.contains(composeView))

        assertTrue(info.media.muted)
        // The mute toggle sent through the scope reaches the media.
        scopes.last().notifyMuteToggle(false)
        assertFalse(info.media.muted)
        info.mainMediaView.performClick()
        assertEquals(listOf("loaded 2.5", "clicked mainMedia"), events)
        // Without a launcher the click url opens in the system's browser.
        val opened = shadowOf(host).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(info.clickUrl, opened.dataString)
    }

    @Test
    fun reloadShownInTheSameContainerTracksTheNewBidsImpression() {
        val ad = AdnSdk.getNativeAdInstance(host, listener)
        // The first load's rendering info is kept so the reload's info can be told apart from it.
        composeAndLoad(ad) { renderingInfo.mainMediaComposable(AdnNativeMediaOptions()) {}() }
        val first = scopes.last().renderingInfo
        ad.load(AdnAdRequest.AdBidFetchRequest(AdnAdPlacement.NATIVE))
        // The reload gives the container a new rendering info and a second tracker hit, which
        // names the new bid.
        waitFor { scopes.last().renderingInfo !== first && backend.trackerHits.size == 2 }
        assertTrue("bid=${(ad as AdnBidAd).bid?.id}" in backend.trackerHits)
        assertEquals(2, backend.trackerHits.toSet().size)
        // The container shows the new bid's media in place of the first one's.
        val inTree = { view: View -> generateSequence(view.parent) { it.parent }.contains(composeView) }
        assertTrue(inTree(scopes.last().renderingInfo.mainMediaView))
        assertFalse(inTree(first.mainMediaView))
    }

    @Test
    fun failedNativeLoadLeavesNoBidToTrack() {
        // With adm set to "{}", the load fails with ServerError.
        backend.adm = "{}"
        val ad = AdnSdk.getNativeAdInstance(host, listener)
        ad.load(AdnAdRequest.AdBidFetchRequest(AdnAdPlacement.NATIVE))
        waitFor { events.isNotEmpty() }
        assertEquals(listOf("failed ServerError"), events)
        events.clear()
        // prepareForInteraction runs while no bid is loaded; the only tracker hit that follows
        // names the second load's bid.
        ad.prepareForInteraction(AdnNativeInteractionHandler())
        backend.adm = null
        ad.load(AdnAdRequest.AdBidFetchRequest(AdnAdPlacement.NATIVE))
        waitFor { events.isNotEmpty() && backend.trackerHits.isNotEmpty() }
        assertEquals(listOf("bid=${(ad as AdnBidAd).bid?.id}"), backend.trackerHits)
    }

    @Test
    fun ctaClickOpensTheLaunchersBrowserThatStaysRegisteredUntilClosed() {
        val browsers = mutableListOf<AdnInAppBrowser>()
        val launcher = object : AdnInAppBrowserLauncher {
            // The launcher adds a marker to the url and records the browser, which proves that
            // this launcher is used.
            override fun launch(activity: Activity, url: String, listener: AdnInAppBrowserListener) =
                AdnInAppBrowserActivity.Launcher.launch(activity, "$url&via=launcher", listener).also { browsers += it }
        }
        val ad = AdnSdk.getNativeAdInstance(host, listener)
        ad.setInAppBrowserLauncher(launcher)
        composeAndLoad(ad)
        scopes.last().notifyAdElementClicked(AdnClickElement.Cta)
        assertEquals(listOf("loaded 2.5", "clicked cta"), events)

        val browser = browsers.single()
        // Robolectric does not start the browser screen itself, so it is built from the intent the
        // host started.
        val screen = Robolectric.buildActivity(AdnInAppBrowserActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        val page = screen.get().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as WebView
        assertEquals((ad.renderingInfo as AdnNativeRendererImpl).clickUrl + "&via=launcher", shadowOf(page).lastLoadedUrl)
        // While its screen is open, the launched browser is found in the registry by its uuid.
        assertSame(browser, AdnInAppBrowserRegistry.get(browser.uuid))
        browser.release()
        screen.pause().stop().destroy()
        assertNull(AdnInAppBrowserRegistry.get(browser.uuid))
    }
}
