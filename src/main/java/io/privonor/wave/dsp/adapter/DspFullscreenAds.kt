/*
 * Loads and shows the DSP's fullscreen ads for the interstitial and rewarded adapters, which share
 * one instance. load parses the bid payload, writes the creative markup to the file cache and,
 * when there is one, fetches the promoted app's icon. It then records the ad by id and reports
 * success. show reads the cached creative back and starts FullscreenAdActivity with a session
 * whose events go to the adapter's listener. release drops the entry and its files, so show only
 * works for an id between its load and its release.
 */
package io.privonor.wave.dsp.adapter

import android.app.Activity
import android.content.Context
import io.privonor.wave.AppDispatchers
import io.privonor.wave.FileCache
import io.privonor.wave.JsonSerializer
import io.privonor.wave.TelemetrySession
import io.privonor.wave.dsp.domain.fullscreen.DspPayload
import io.privonor.wave.dsp.domain.fullscreen.show.ui.FullscreenAdActivity
import io.privonor.wave.dsp.domain.fullscreen.show.ui.FullscreenAdSession
import io.privonor.wave.mediation.AdapterAdLoadFailureException
import io.privonor.wave.mediation.AdapterAdShowFailureException
import io.privonor.wave.mediation.MediationAdLoadListener
import io.privonor.wave.mediation.MediationAdStateListener
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.launch

/**
 * The DSP's fullscreen ads, shared by its interstitial and rewarded adapters: a load reads the
 * bid's payload and keeps the creative (and the promoted app's icon) in the file cache; a show
 * opens [FullscreenAdActivity].
 */
internal class DspFullscreenAds(private val context: Context, private val json: JsonSerializer) {
    /**
     * What a finished load keeps per id: the parsed payload, the cache path of the creative and
     * the icon's path when an icon was cached.
     */
    private class Loaded(val payload: DspPayload, val creativePath: String, val iconPath: String?)

    private val fileCache = FileCache(context, CACHE_DIRECTORY).apply {
        cleanupTempFiles(CREATIVES)
        cleanupTempFiles(ICONS)
    }
    /**
     * A concurrent map, because finishLoad may run on an IO coroutine while show and release run
     * on other threads.
     */
    private val loaded = ConcurrentHashMap<String, Loaded>()

    /**
     * An unreadable payload fails the load at once. The creative is stored as "<id>.html". The
     * listener hears onAdLoaded right away when there is no http(s) icon url, otherwise after the
     * icon fetch, on the IO dispatcher's thread.
     */
    fun load(id: String, bidPayload: String, listener: MediationAdLoadListener.Preloading) {
        val payload = json.fromJson(DspPayload::class.java, bidPayload)
            ?: return listener.onAdLoadFailed(AdapterAdLoadFailureException.InvalidConfig("Unreadable DSP payload"))
        val cached = TelemetrySession("DSP creative").bind {
            fileCache.writeStreamToFile(payload.markup.byteInputStream(), "$id.html", CREATIVES)
        }
        cached.fold(
            { path ->
                val iconUrl = payload.promotedApp?.iconUrl?.takeIf { it.startsWith("http://") || it.startsWith("https://") }
                    ?: return finishLoad(id, Loaded(payload, path, null), listener)
                // The icon comes over the network, off the SDK's thread; the ad shows without it if it fails.
                AppDispatchers.io().launch {
                    // A failed fetch or a failed write leaves icon null, so the load still
                    // succeeds, just without the icon.
                    val icon = runCatching { fetch(iconUrl) }.getOrNull()
                        ?.let { fileCache.writeStreamToFile(it, "$id.icon", ICONS).getOrNull() }
                    finishLoad(id, Loaded(payload, path, icon), listener)
                }
            },
            { listener.onAdLoadFailed(AdapterAdLoadFailureException("Creative not cached", it)) },
        )
    }

    /**
     * The ad is stored before the listener is told, so a show started from onAdLoaded already
     * finds it.
     */
    private fun finishLoad(id: String, ad: Loaded, listener: MediationAdLoadListener.Preloading) {
        loaded[id] = ad
        listener.onAdLoaded()
    }

    /**
     * Both timeouts are 10 seconds. An HTTP error status makes inputStream throw, and runCatching
     * in load catches that.
     */
    private fun fetch(url: String): InputStream =
        (URL(url).openConnection() as HttpURLConnection).apply {
            connectTimeout = ICON_TIMEOUT_MS
            readTimeout = ICON_TIMEOUT_MS
        }.inputStream

    /**
     * [listener] hears the screen's events; a reward only for a rewarded listener.
     */
    fun show(id: String, activity: Activity?, isReward: Boolean, listener: MediationAdStateListener?) {
        val ad = loaded[id]
        val markup = ad?.let { fileCache.readFile(it.creativePath).getOrNull() }
        // Fails with AdNotAvailable when the id was never loaded, was released, or its cached
        // creative can no longer be read.
        if (ad == null || markup == null) {
            listener?.onAdShowFailed(AdapterAdShowFailureException.AdNotAvailable())
            return
        }
        // Passes the screen's events to the adapter's listener. onRewarded reaches only a
        // VideoRewarded listener, so an interstitial listener never hears it.
        val events = object : FullscreenAdSession.Events {
            override fun onShown() {
                listener?.onAdShown()
            }

            override fun onClicked(x: Float, y: Float) {
                listener?.onAdClicked(x, y)
            }

            override fun onRewarded() {
                (listener as? MediationAdStateListener.VideoRewarded)?.onRewarded()
            }

            override fun onClosed(skipped: Boolean) {
                listener?.onAdClosed(skipped)
            }
        }
        // When no activity is given, the screen is started from this instance's context.
        FullscreenAdActivity.start(activity ?: context, FullscreenAdSession(id, ad.payload, markup, isReward, events, ad.iconPath))
    }

    /**
     * An unknown id does nothing. The icon file is removed only when one was cached.
     */
    fun release(id: String) {
        loaded.remove(id)?.let { ad ->
            fileCache.removeFile(ad.creativePath)
            ad.iconPath?.let { fileCache.removeFile(it) }
        }
    }

    private companion object {
        const val CACHE_DIRECTORY = "privonor_dsp"
        const val CREATIVES = "creatives"
        const val ICONS = "icons"
        const val ICON_TIMEOUT_MS = 10_000
    }
}
