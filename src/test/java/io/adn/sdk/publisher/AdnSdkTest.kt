/*
 * Tests AdnSdk's initialization, bid tokens and fullscreen interstitial and rewarded ads under
 * Robolectric, against a local backend whose url is the SDK's endpoint. setUp resets the SDK's
 * status so that each test starts uninitialized. load initializes the SDK, makes the ad and waits
 * for its first listener event. showAndClose builds AdnFullscreenActivity from the intent the host
 * started, may click a tagged view, then closes it. Listener callbacks go into events in order, so
 * tests compare whole sequences.
 */
package io.adn.sdk.publisher

import X1.AdnFullscreenActivity
import X1.AdnSdkImpl
import adn.analytics.Analytics
import android.app.Activity
import android.os.Looper
import android.util.Base64
import android.view.View
import android.widget.Button
import app.dto.PromotedAppDto
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
class AdnSdkTest {
    private val backend = AdnBackendStandIn()
    private val events = mutableListOf<String>()
    private val host: Activity by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }

    private val listener = object : AdnFullscreenAdListener {
        override fun onAdLoaded(ad: AdnFullscreenAd, adInfo: AdnAdInfo) { events += "loaded ${adInfo.price}" }
        override fun onAdFailedToLoad(ad: AdnFullscreenAd, error: AdnAdError) { events += "failed $error" }
        override fun onAdShown(ad: AdnFullscreenAd) { events += "shown" }
        override fun onAdClicked(ad: AdnFullscreenAd) { events += "clicked" }
        override fun onAdDismissed(ad: AdnFullscreenAd) { events += "dismissed" }
        override fun onUserRewarded(ad: AdnFullscreenAd) { events += "rewarded" }
    }

    @Before
    fun setUp() {
        // The status is shared across tests; resetting it makes each test initialize against its
        // own backend.
        AdnSdkImpl.instance.status = AdnInitializationStatus.NotInitialized
        AdnSdk.setSdkParameter("endpoint", backend.url)
    }

    @After
    fun tearDown() = backend.close()

    private fun waitFor(done: () -> Boolean) {
        val end = System.nanoTime() + 10_000_000_000
        while (!done()) {
            check(System.nanoTime() < end) { "timed out" }
            Thread.sleep(10)
            // Runs whatever the SDK posted to the paused main looper before checking again.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun initialize(): String {
        // Ends up as "Success" or the error's string, such as "SdkInitFailure".
        var outcome = ""
        AdnSdk.initialize(RuntimeEnvironment.getApplication(), object : AdnInitializationCallback {
            override fun onSuccess() { outcome += "Success" }
            override fun onFailure(error: AdnAdError) { outcome += "$error" }
        })
        waitFor { outcome.isNotEmpty() }
        return outcome
    }

    private fun load(placement: AdnAdPlacement, request: AdnAdRequest): AdnFullscreenAd {
        initialize()
        val ad = if (placement == AdnAdPlacement.REWARDED) AdnSdk.getRewardedAdInstance(host, listener)
        else AdnSdk.getInterstitialAdInstance(host, listener)
        ad.load(request)
        // Waits for the first event, which is either a load or a failure.
        waitFor { events.isNotEmpty() }
        return ad
    }

    /** Shows the ad, clicks the view tagged [click] if given, then closes it; gives the close button's text. */
    private fun showAndClose(ad: AdnFullscreenAd, click: String?): CharSequence {
        ad.show()
        // Robolectric does not start the activity itself, so it is built from the intent that show
        // made the host start.
        val screen = Robolectric.buildActivity(AdnFullscreenActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        val root = screen.get().window.decorView
        click?.let { root.findViewWithTag<View>(it).performClick() }
        val close = root.findViewWithTag<Button>(AdnClickElement.Close.key)
        close.performClick()
        screen.pause().stop().destroy()
        return close.text
    }

    @Test
    fun initializeSucceedsAfterSendingItsDiagnosticEvent() {
        assertFalse(AdnSdk.isInitialized())
        assertEquals("Success", initialize())
        assertTrue(AdnSdk.isInitialized())
        // Initialization sends exactly one diagnostic event, and it carries the SDK's version.
        assertEquals(AdnSdk.getVersion(), backend.initEvents.single().sdk_version)
        assertTrue(AdnSdk.logSdkDebugInfo().contains("status=Success"))
    }

    @Test
    fun initializeFailsWithTheBackendDown() {
        backend.close()
        assertEquals("SdkInitFailure", initialize())
        assertFalse(AdnSdk.isInitialized())
    }

    @Test
    fun bidTokenNeedsInitializationAndCarriesThePublisherSignals() {
        val callback = object : AdnBidTokenCallback {
            override fun onSuccess(token: String) { events += token }
            override fun onFailure(error: AdnAdError) { events += "$error" }
        }
        AdnSdk.getBidToken(AdnAdPlacement.INTERSTITIAL, callback)
        // Before initialization the callback fails at once, without any wait.
        assertEquals(listOf("SdkNotInitialized"), events)

        initialize()
        AdnSdk.setPublisherSignals("""{"level": 7}""")
        // The token still carries level 7 after this call, so a value that is not JSON does not
        // replace the earlier signals.
        AdnSdk.setPublisherSignals("not json")
        AdnSdk.getBidToken(AdnAdPlacement.INTERSTITIAL, callback)
        // The token is Base64 of AnalyticsData bytes; Struct numbers come back as doubles, so 7
        // reads as 7.0.
        val data = Analytics.AnalyticsData.parseFrom(Base64.decode(events.last(), Base64.DEFAULT))
        assertEquals(7.0, data.contextsdkSignals.fieldsMap.getValue("level").numberValue, 0.0)
        assertEquals(AdnSdk.getVersion(), data.sdkVersion)
    }

    @Test
    fun interstitialLoadsWithItsPriceThenIsShownAndDismissed() {
        val ad = load(AdnAdPlacement.INTERSTITIAL, AdnAdRequest.AdBidFetchRequest(AdnAdPlacement.INTERSTITIAL))
        assertEquals("Close", showAndClose(ad, null))
        waitFor { backend.trackerHits.isNotEmpty() }
        assertEquals(listOf("loaded 2.5", "shown", "dismissed"), events)
        // Showing and dismissing the ad leaves one tracker hit.
        assertEquals(1, backend.trackerHits.size)
    }

    @Test
    fun rewardedPromotedAppGivesItsReward() {
        // The last field, "Skip", becomes the close button's text in place of "Close".
        backend.promotedApp = PromotedAppDto(null, "Game", "A game", "Play", null, "Skip")
        val ad = load(AdnAdPlacement.REWARDED, AdnAdRequest.AdBidRequest(AdnAdPlacement.REWARDED, "payload-1"))
        assertEquals("Skip", showAndClose(ad, AdnClickElement.Cta.key))
        // Clicking the CTA of a rewarded ad gives clicked, then rewarded, before dismissed.
        assertEquals(listOf("loaded 2.5", "shown", "clicked", "rewarded", "dismissed"), events)
    }

    @Test
    fun promotedAppAnswerWithoutItsOptionalKeysLoadsWithTheDefaultButtons() {
        // With every field null the ad still loads and keeps the default "Close" button.
        backend.promotedApp = PromotedAppDto(null, null, null, null, null, null)
        val ad = load(AdnAdPlacement.INTERSTITIAL, AdnAdRequest.AdBidFetchRequest(AdnAdPlacement.INTERSTITIAL))
        assertEquals("Close", showAndClose(ad, AdnClickElement.Cta.key))
        assertEquals(listOf("loaded 2.5", "shown", "clicked", "dismissed"), events)
    }

    @Test
    fun emptyPlacementGivesNoFill() {
        // The backend answers the placements named in noFill with no ad.
        backend.noFill += AdnAdPlacement.INTERSTITIAL.name
        load(AdnAdPlacement.INTERSTITIAL, AdnAdRequest.AdBidFetchRequest(AdnAdPlacement.INTERSTITIAL))
        assertEquals(listOf("failed NoFill"), events)
    }

    @Test
    fun backendSlowerThanTheTimeoutGivesTimeout() {
        backend.delayMs = 5_000
        initialize()
        val request = AdnAdRequest.AdBidFetchRequest(AdnAdPlacement.INTERSTITIAL, AdnLoadTimeout.MEDIATION)
        AdnSdk.getInterstitialAdInstance(host, listener).load(request)
        // idleFor moves the paused main looper's clock ahead by the 29 000 ms MEDIATION timeout at
        // once, without waiting out the backend's 5 s delay. The failure can therefore only come
        // from the timeout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(request.getTimeoutMs()))
        assertEquals(listOf("failed Timeout"), events)
    }
}
