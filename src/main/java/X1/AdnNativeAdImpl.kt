/*
 * Loads its bid through AdnBidAd, then in onLoaded reads the bid's adm as a NativeResponseDto and
 * publishes a new AdnNativeRendererImpl through the info state flow. prepareForInteraction wires
 * the handler's click, mute and release callbacks to this ad and turns on impression tracking.
 * From then on, trackedBid limits each bid to one impression, whether the bid arrives before or
 * after preparation. A click tells the listener and then opens the privacy url or the link url.
 */
package X1

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.util.Log
import io.adn.sdk.publisher.AdnAdError
import io.adn.sdk.publisher.AdnAdInfo
import io.adn.sdk.publisher.AdnClickElement
import io.adn.sdk.publisher.AdnNativeAd
import io.adn.sdk.publisher.AdnNativeAdListener
import io.adn.sdk.publisher.AdnNativeAdRenderer
import io.adn.sdk.publisher.AdnNativeInteractionHandler
import io.adn.sdk.publisher.inappbrowser.AdnInAppBrowser
import io.adn.sdk.publisher.inappbrowser.AdnInAppBrowserLauncher
import io.adn.sdk.publisher.inappbrowser.AdnInAppBrowserListener
import io.adn.sdk.publisher.inappbrowser.AdnInAppBrowserRegistry
import io.adn.sdk.publisher.inappbrowser.AdnWebViewError
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.SerializationException
import java.util.UUID

/**
 * A native ad: its bid's adm is the native response, whose assets become the rendering info.
 * Clicks open the click url in the in-app browser of the launcher when one is set, else in the
 * system's browser. Once prepared for interaction, it tracks the impression of each bid it shows,
 * once a bid.
 */
internal class AdnNativeAdImpl(
    private val activity: Activity,
    private var listener: AdnNativeAdListener,
    private var inAppBrowserLauncher: AdnInAppBrowserLauncher?,
) : AdnBidAd(), AdnNativeAd {
    /**
     * Null until the first readable response arrives. Because it is a StateFlow, collectors of
     * renderingInfoFlow see each reload.
     */
    private val info = MutableStateFlow<AdnNativeRendererImpl?>(null)
    private var prepared = false
    private var trackedBid: BidResponseDto? = null

    override val renderingInfo: AdnNativeAdRenderer? get() = info.value
    override val renderingInfoFlow: StateFlow<AdnNativeAdRenderer?> get() = info

    override fun onLoaded(adInfo: AdnAdInfo) {
        val response = try {
            // A missing adm becomes empty text, which fails to decode and takes the same path as
            // an unreadable response.
            adnAnswerJson.decodeFromString<NativeResponseDto>(bid?.adm.orEmpty())
        } catch (e: SerializationException) {
            Log.w(AdnSdkImpl.TAG, "Native response not readable: ${e.message}")
            // Clearing the bid keeps trackImpression from counting a response that was never
            // rendered; the previous rendering info, if any, stays in place.
            bid = null
            return onFailed(AdnAdError.ServerError)
        }
        // The old media view's playback is stopped before its renderer is replaced.
        info.value?.media?.release()
        info.value = AdnNativeRendererImpl(activity, UUID.randomUUID().toString(), response)
        // Once the ad is prepared, a newly loaded bid counts its impression immediately; before
        // that, the impression waits for prepareForInteraction.
        if (prepared) trackImpression()
        listener.onAdLoaded(this, adInfo)
    }

    override fun onFailed(error: AdnAdError) = listener.onAdFailedToLoad(this, error)

    override fun setListener(listener: AdnNativeAdListener) {
        this.listener = listener
    }

    override fun setInAppBrowserLauncher(inAppBrowserLauncher: AdnInAppBrowserLauncher?) {
        this.inAppBrowserLauncher = inAppBrowserLauncher
    }

    override fun prepareForInteraction(interactionHandler: AdnNativeInteractionHandler) {
        prepared = true
        trackImpression()
        // All three handler callbacks act on whatever info holds at the time they are called, so
        // they follow reloads.
        interactionHandler.onAdElementClick = ::click
        interactionHandler.onMuteToggle = { muted -> info.value?.media?.muted = muted }
        interactionHandler.onReleaseMediaPlayer = { info.value?.media?.release() }
    }

    private fun trackImpression() {
        // The bids are compared by identity: loading A and then preparing tracks A, preparing
        // again tracks nothing, and reloading B tracks B even if B's content equals A's.
        val bid = bid?.takeIf { it !== trackedBid } ?: return
        trackedBid = bid
        AdnSdkImpl.instance.track(bid.eventtrackers, IMPRESSION)
    }

    private fun click(element: AdnClickElement) {
        // Clicks that arrive before any rendering info exists are dropped without telling the
        // listener.
        val info = info.value ?: return
        listener.onAdClicked(this, element)
        when (element) {
            // Close is only reported to the listener; Privacy opens a page only when the response
            // has a privacy url; every other element opens the link url.
            AdnClickElement.Close -> Unit
            AdnClickElement.Privacy -> info.privacyUrl?.let(::open)
            else -> open(info.clickUrl)
        }
    }

    private fun open(url: String) {
        val launcher = inAppBrowserLauncher
        if (launcher != null) {
            // The launcher's browser is kept in the registry until browserListener's onClosed
            // removes it by uuid.
            AdnInAppBrowserRegistry.save(launcher.launch(activity, url, browserListener))
            return
        }
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            Log.w(AdnSdkImpl.TAG, "No app opens $url")
        }
    }

    private val browserListener = object : AdnInAppBrowserListener {
        override fun onPageFailed(browser: AdnInAppBrowser, error: AdnWebViewError) {
            Log.w(AdnSdkImpl.TAG, "In-app browser page failed: $error")
        }

        override fun onClosed(browser: AdnInAppBrowser) = AdnInAppBrowserRegistry.remove(browser.uuid)
    }

    private companion object {
        const val IMPRESSION = 1
    }
}
