/*
 * Each load call makes a Banner holding its activity, container and listener, asks AdRequester for
 * a BANNER ad, and renders the result on the UI thread. render parses the payload's markup, swaps
 * in a new sized WebView and records the banner in banners under its placement id. That record is
 * what show, hide, destroy and the auto-refresh controls look up. A showing is billed and tracked
 * once per ad, and removeViews tears a banner down so late responses are ignored.
 */
package io.privonor.wave

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import io.privonor.wave.ad.AdType
import io.privonor.wave.api.event_tracker.service.v1.TrackRequest
import io.privonor.wave.api.shared.coordinate.v1.Coordinate
import io.privonor.wave.dsp.domain.fullscreen.DspPayload
import io.privonor.wave.sdk.PrivonorBannerConfig
import io.privonor.wave.sdk.banner.PrivonorBannerAdListener
import io.privonor.wave.sdk.banner.PrivonorBannerPosition
import io.privonor.wave.threading.uiExecutor
import java.util.concurrent.ConcurrentHashMap

/**
 * Loads banner ads by placement id and shows each one's markup in a WebView of the config's size
 * (dp), in a container: the app's layout, or one added to the activity at the config's position.
 * Views and listeners are handled on the UI thread.
 */
class BannerAdService internal constructor(
    private val requester: AdRequester,
    private val notifier: WaveAdEventNotifier,
    private val tracker: AdEventTracker,
    private val json: JsonSerializer,
) {
    /**
     * The state of one load call. Refreshes reuse it, so each one replaces the WebView and ad in
     * place.
     */
    private class Banner(
        val activity: Activity,
        val placementId: String,
        val config: PrivonorBannerConfig,
        val container: ViewGroup,
        val ownContainer: Boolean,
        val listener: PrivonorBannerAdListener?,
    ) {
        var ad: WaveAd? = null
        var webView: WebView? = null
        /**
         * Overwritten by the refresh_interval of each response that has one, and read again each
         * time a refresh is scheduled.
         */
        var refreshSeconds = DEFAULT_REFRESH_SECONDS
        var refresh: Runnable? = null
        /**
         * Set by removeViews; render then ignores any response that arrives afterwards.
         */
        var removed = false
        /** Hidden by hide() until show(): refreshes load into it unseen. */
        var hidden = false
        /** The ad whose showing was billed and tracked. */
        var billed: WaveAd? = null
    }

    /**
     * A banner enters this map only in render, so show, hide and the refresh calls do nothing for
     * a placement until its first ad has rendered.
     */
    private val banners = ConcurrentHashMap<String, Banner>()
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    fun loadBanner(activity: Activity, placementId: String, config: PrivonorBannerConfig, listener: PrivonorBannerAdListener?) {
        // The container is built and attached on the UI thread because it touches the activity's
        // views.
        uiExecutor {
            val container = FrameLayout(activity)
            // Only TOP places the banner at the top; every other position places it at the bottom,
            // centered horizontally.
            val gravity = if (config.position == PrivonorBannerPosition.TOP) Gravity.TOP else Gravity.BOTTOM
            activity.addContentView(
                container,
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    gravity or Gravity.CENTER_HORIZONTAL,
                ),
            )
            // Marked as its own container, so removeViews also detaches it from the activity.
            load(Banner(activity, placementId, config, container, true, listener))
        }
    }

    fun load(
        activity: Activity,
        placementId: String,
        config: PrivonorBannerConfig,
        containerLayout: ViewGroup,
        listener: PrivonorBannerAdListener?,
    ) {
        // The app's layout is used as is and is never detached by removeViews.
        load(Banner(activity, placementId, config, containerLayout, false, listener))
    }

    private fun load(banner: Banner) {
        // Both outcomes are moved to the UI thread, where render builds views and listeners are
        // called.
        requester.request(
            banner.placementId,
            AdType.BANNER,
            { ad -> uiExecutor { render(banner, ad) } },
            { uiExecutor { banner.listener?.onBannerAdLoadFailed(it) } },
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun render(banner: Banner, ad: WaveAd) {
        // A response for a banner already destroyed or replaced is dropped without calling the
        // listener.
        if (banner.removed) return
        // The payload is parsed as a DspPayload. A missing payload or missing markup reports a
        // load failure instead.
        val markup = ad.response().payload?.let { json.fromJson(DspPayload::class.java, it) }?.markup
            ?: return banner.listener?.onBannerAdLoadFailed(WaveException("No markup for ${banner.placementId}")) ?: Unit
        // The config size is in dp: 320x50 at density 2.0 gives a 640x100 px WebView.
        val density = banner.activity.resources.displayMetrics.density
        val webView = WebView(banner.activity).apply {
            layoutParams = FrameLayout.LayoutParams(
                (banner.config.size.width * density).toInt(),
                (banner.config.size.height * density).toInt(),
            )
            loadDataWithBaseURL(null, markup, "text/html", "UTF-8", null)
            // Each ACTION_UP is tracked as a click at the touch point in the WebView's pixels.
            // Returning false lets the WebView handle the touch itself.
            setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    tracker.track(ad, TrackRequest.EventName.CLICK, Coordinate(x = event.x, y = event.y))
                }
                false
            }
        }
        // The banner it replaces goes first: it may share this container (the same layout).
        banners.put(banner.placementId, banner)?.takeIf { it !== banner }?.let { removeViews(it) }
        // On a refresh, the same banner's previous WebView is destroyed before the new one takes
        // its place.
        banner.webView?.destroy()
        banner.container.removeAllViews()
        banner.container.addView(webView)
        banner.webView = webView
        banner.ad = ad
        // A new interval takes effect at the next scheduling, because the refresh runnable reads
        // refreshSeconds each time it posts itself.
        ad.response().refresh_interval?.let { banner.refreshSeconds = it }
        banner.listener?.onBannerAdLoaded()
        // A hidden banner still loads, but is billed and shown only when show() is called.
        if (!banner.hidden) shown(banner)
    }

    /** Makes the banner visible, bills and tracks its ad's first showing, and tells the listener. */
    private fun shown(banner: Banner) {
        banner.container.visible()
        // Bills and tracks each ad once. Showing again after hide() does not bill again, while a
        // refresh's new ad is billed on its own showing.
        banner.ad?.takeIf { it !== banner.billed }?.let { ad ->
            banner.billed = ad
            notifier.notify(WaveAdEvent(ad))
            tracker.impression(ad)
        }
        banner.listener?.onBannerAdShown()
    }

    /**
     * Clears hidden before showing, so later refreshes are shown as they arrive.
     */
    fun show(placementId: String) = uiExecutor {
        banners[placementId]?.let {
            it.hidden = false
            shown(it)
        }
    }

    /**
     * Refreshes keep loading while the banner is hidden, but render then neither shows nor bills
     * them.
     */
    fun hide(placementId: String) = uiExecutor {
        banners[placementId]?.let {
            it.hidden = true
            it.container.gone()
            it.listener?.onBannerAdDismissed()
        }
    }

    /**
     * Removing the entry first means a later show, hide or refresh call for this id finds nothing.
     */
    fun destroy(placementId: String) = uiExecutor {
        banners.remove(placementId)?.let { removeViews(it) }
    }

    /**
     * Reloads the banner at its current interval: 30 seconds unless its ad response gave one.
     */
    fun startAutoRefresh(placementId: String) = uiExecutor {
        // Any earlier runnable is cancelled, so calling this twice does not double the refresh
        // rate.
        banners[placementId]?.let { banner ->
            banner.refresh?.let { handler.removeCallbacks(it) }
            val refresh = object : Runnable {
                override fun run() {
                    // A reload is requested each period whether or not the previous one succeeded,
                    // then the runnable reposts itself.
                    load(banner)
                    handler.postDelayed(this, banner.refreshSeconds * 1000L)
                }
            }
            banner.refresh = refresh
            // The first reload comes one full interval after this call, not at once: 30 s by
            // default.
            handler.postDelayed(refresh, banner.refreshSeconds * 1000L)
        }
    }

    fun stopAutoRefresh(placementId: String) = uiExecutor {
        banners[placementId]?.let { banner ->
            banner.refresh?.let { handler.removeCallbacks(it) }
            banner.refresh = null
        }
    }

    private fun removeViews(banner: Banner) {
        // Setting removed first makes any in-flight response for this banner be dropped in render.
        banner.removed = true
        banner.refresh?.let { handler.removeCallbacks(it) }
        banner.refresh = null
        banner.webView?.destroy()
        banner.webView = null
        banner.container.removeAllViews()
        // Only a container this service added to the activity is detached from its parent.
        if (banner.ownContainer) (banner.container.parent as? ViewGroup)?.removeView(banner.container)
    }

    private companion object {
        const val DEFAULT_REFRESH_SECONDS = 30
    }
}
