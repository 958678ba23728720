/*
 * requestPlacement runs the auction through AdRequester. load then picks the adapter whose
 * manifest name matches the winning bid's network and preloads the ad there; on success the ad is
 * stored in loaded under its placement id. showPlacement takes the ad out of that map and shows it
 * through the adapter, with a ShowEvents object relaying adapter callbacks. ShowEvents bills the
 * showing, tracks impressions, clicks, rewards and closes, and releases the adapter's ad when it
 * ends.
 */
package io.privonor.wave

import android.app.Activity
import io.privonor.wave.ad.AdType
import io.privonor.wave.api.event_tracker.service.v1.TrackRequest
import io.privonor.wave.api.shared.coordinate.v1.Coordinate
import io.privonor.wave.mediation.AdapterAdLoadFailureException
import io.privonor.wave.mediation.AdapterAdShowFailureException
import io.privonor.wave.mediation.AdapterManifest
import io.privonor.wave.mediation.MediationAdLoadConfiguration
import io.privonor.wave.mediation.MediationAdLoadListener
import io.privonor.wave.mediation.MediationAdStateListener
import io.privonor.wave.mediation.adapter.AdapterStateHolder
import io.privonor.wave.mediation.adapter.InterstitialAdapter
import io.privonor.wave.mediation.adapter.PreloadingAdAdapter
import io.privonor.wave.mediation.adapter.VideoRewardedAdapter
import io.privonor.wave.sdk.PrivonorAdListener
import io.privonor.wave.sdk.PrivonorAdShowListener
import io.privonor.wave.sdk.PrivonorRewardedAdShowListener
import io.privonor.wave.threading.uiExecutor
import java.util.concurrent.ConcurrentHashMap

/**
 * Requests interstitial and rewarded ads by placement id, loads each through the adapter of the
 * network that won its auction, keeps it until it is shown, and shows it through that adapter.
 * The app's listeners are called on the UI thread.
 */
class AdService internal constructor(
    private val requester: AdRequester,
    private val adapterStateHolder: AdapterStateHolder,
    private val notifier: WaveAdEventNotifier,
    private val tracker: AdEventTracker,
) {
    /** The loaded ads waiting to be shown, by placement id. */
    private val loaded = ConcurrentHashMap<String, WaveAd>()

    /**
     * The ad returned by the auction goes to load. A failed or empty auction goes straight to the
     * listener's onAdLoadFailed.
     */
    fun requestPlacement(placementId: String, type: AdType, listener: PrivonorAdListener?) {
        requester.request(placementId, type, { load(it, listener) }) { failed(placementId, listener, it) }
    }

    /**
     * True only between a successful preload and the next showPlacement for that id.
     */
    fun hasPlacement(placementId: String): Boolean = loaded.containsKey(placementId)

    fun showPlacement(activity: Activity, placementId: String, type: AdType, listener: PrivonorAdShowListener?) {
        // The ad is removed before showing, so each loaded ad is shown at most once. It is dropped
        // even when no adapter is found for it.
        val ad = loaded.remove(placementId)
        val adapter = ad?.let { adapterOf(it) }
        if (ad == null || adapter == null) {
            uiExecutor { listener?.onError(WaveException("No ad loaded for $placementId")) }
            return
        }
        val events = ShowEvents(ad, adapter, listener)
        // Both adapter kinds receive the same ShowEvents object, which implements both state
        // listener interfaces.
        when (adapter) {
            is InterstitialAdapter -> adapter.showAd(ad.id, activity, events)
            is VideoRewardedAdapter -> adapter.showAd(ad.id, activity, events)
        }
    }

    private fun load(ad: WaveAd, listener: PrivonorAdListener?) {
        val bid = ad.response()
        val adapter = adapterOf(ad)
            ?: return failed(ad.placementId, listener, WaveException("No adapter for ${bid.network}"))
        // Only VIDEO_REWARDED gets a rewarded configuration; any other type is loaded as an
        // interstitial. A missing network placement id or payload is sent as an empty string.
        val config = when (ad.type) {
            AdType.VIDEO_REWARDED ->
                MediationAdLoadConfiguration.VideoRewarded(ad.placementId, bid.placement_id.orEmpty(), bid.payload.orEmpty())
            else -> MediationAdLoadConfiguration.Interstitial(ad.placementId, bid.placement_id.orEmpty(), bid.payload.orEmpty())
        }
        adapter.loadAd(ad.id, config, null, object : MediationAdLoadListener.Preloading {
            override fun onAdLoaded() {
                // A newer ad for the placement replaces the one waiting.
                loaded.put(ad.placementId, ad)?.let { old -> adapterOf(old)?.release(old.id) }
                // The listener is told on the UI thread, after the ad is stored, so hasPlacement
                // is already true when onAdLoaded runs.
                uiExecutor { listener?.onAdLoaded(ad.placementId) }
            }

            override fun onAdLoadFailed(exception: AdapterAdLoadFailureException) {
                // Falls back to a generic message when the adapter's exception has none, keeping
                // it as the cause.
                failed(ad.placementId, listener, WaveException(exception.message ?: "Ad load failed", exception))
            }
        })
    }

    private fun failed(placementId: String, listener: PrivonorAdListener?, exception: WaveException) {
        uiExecutor { listener?.onAdLoadFailed(placementId, exception) }
    }

    private fun adapterOf(ad: WaveAd): PreloadingAdAdapter? {
        // Matched by manifest enum name against the bid's network name. A null or unknown network
        // gives null.
        val manifest = AdapterManifest.entries.find { it.name == ad.response().network?.name } ?: return null
        // An adapter that is not a PreloadingAdAdapter also gives null.
        return adapterStateHolder.getAdapter(manifest, ad.type) as? PreloadingAdAdapter
    }

    /**
     * Hands the shown ad's events to the backend (billing, event tracker) and to the app.
     */
    private inner class ShowEvents(
        private val ad: WaveAd,
        private val adapter: PreloadingAdAdapter,
        private val listener: PrivonorAdShowListener?,
    ) : MediationAdStateListener.Interstitial, MediationAdStateListener.VideoRewarded {
        /**
         * The showing is first billed through the notifier, then the impression trackers fire, and
         * only then is the app told.
         */
        override fun onAdShown() {
            notifier.notify(WaveAdEvent(ad))
            tracker.impression(ad)
            uiExecutor { listener?.onAdShown(ad.placementId) }
        }

        override fun onAdClicked(x: Float, y: Float) {
            // The adapter's x and y are sent as the click coordinate.
            tracker.track(ad, TrackRequest.EventName.CLICK, Coordinate(x = x, y = y))
            uiExecutor { listener?.onAdClicked(ad.placementId) }
        }

        override fun onRewarded() {
            tracker.track(ad, TrackRequest.EventName.REWARD_DELIVERED)
            // Only a listener that is a PrivonorRewardedAdShowListener hears of the reward.
            uiExecutor { (listener as? PrivonorRewardedAdShowListener)?.onUserRewarded(ad.placementId) }
        }

        override fun onAdClosed(skipped: Boolean) {
            // A skipped ad is tracked as SKIP and any other close as CLOSE. Either way the
            // adapter's ad is then released.
            tracker.track(ad, if (skipped) TrackRequest.EventName.SKIP else TrackRequest.EventName.CLOSE)
            adapter.release(ad.id)
            uiExecutor { listener?.onAdClosed(ad.placementId) }
        }

        override fun onAdShowFailed(exception: AdapterAdShowFailureException) {
            // A failed show is released without sending any tracking event.
            adapter.release(ad.id)
            uiExecutor { listener?.onError(WaveException(exception.message ?: "Ad show failed", exception)) }
        }
    }
}
