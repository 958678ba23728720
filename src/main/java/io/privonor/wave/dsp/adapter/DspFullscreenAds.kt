package io.privonor.wave.dsp.adapter

import android.app.Activity
import android.content.Context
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
import java.util.concurrent.ConcurrentHashMap

/**
 * The DSP's fullscreen ads, shared by its interstitial and rewarded adapters: a load reads the
 * bid's payload and keeps the creative in the file cache; a show opens [FullscreenAdActivity].
 */
internal class DspFullscreenAds(private val context: Context, private val json: JsonSerializer) {
    private class Loaded(val payload: DspPayload, val creativePath: String)

    private val fileCache = FileCache(context, CACHE_DIRECTORY).apply { cleanupTempFiles(CREATIVES) }
    private val loaded = ConcurrentHashMap<String, Loaded>()

    fun load(id: String, bidPayload: String, listener: MediationAdLoadListener.Preloading) {
        val payload = json.fromJson(DspPayload::class.java, bidPayload)
            ?: return listener.onAdLoadFailed(AdapterAdLoadFailureException.InvalidConfig("Unreadable DSP payload"))
        val cached = TelemetrySession("DSP creative").bind {
            fileCache.writeStreamToFile(payload.markup.byteInputStream(), "$id.html", CREATIVES)
        }
        cached.fold(
            { path ->
                loaded[id] = Loaded(payload, path)
                listener.onAdLoaded()
            },
            { listener.onAdLoadFailed(AdapterAdLoadFailureException("Creative not cached", it)) },
        )
    }

    /**
     * [listener] hears the screen's events; a reward only for a rewarded listener.
     */
    fun show(id: String, activity: Activity?, isReward: Boolean, listener: MediationAdStateListener?) {
        val ad = loaded[id]
        val markup = ad?.let { fileCache.readFile(it.creativePath).getOrNull() }
        if (ad == null || markup == null) {
            listener?.onAdShowFailed(AdapterAdShowFailureException.AdNotAvailable())
            return
        }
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
        FullscreenAdActivity.start(activity ?: context, FullscreenAdSession(id, ad.payload, markup, isReward, events))
    }

    fun release(id: String) {
        loaded.remove(id)?.let { fileCache.removeFile(it.creativePath) }
    }

    private companion object {
        const val CACHE_DIRECTORY = "privonor_dsp"
        const val CREATIVES = "creatives"
    }
}
