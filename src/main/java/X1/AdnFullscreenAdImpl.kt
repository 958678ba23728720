/*
 * Keeps the loaded bid through AdnBidAd, and show registers the ad in showing under its uuid
 * before starting AdnFullscreenActivity with that uuid. The activity then calls onShown, onClicked
 * and onDismissed, and these forward to the listener. onDismissed removes the entry, and for a
 * REWARDED placement it reports onUserRewarded before onAdDismissed, whatever way the ad was
 * closed. Calling show before a bid is present only logs a warning.
 */
package X1

import android.app.Activity
import android.content.Intent
import android.util.Log
import io.adn.sdk.publisher.AdnAdError
import io.adn.sdk.publisher.AdnAdInfo
import io.adn.sdk.publisher.AdnAdPlacement
import io.adn.sdk.publisher.AdnFullscreenAd
import io.adn.sdk.publisher.AdnFullscreenAdListener
import java.util.concurrent.ConcurrentHashMap

/**
 * An interstitial or rewarded ad: show hands it to AdnFullscreenActivity, which reports back.
 */
internal class AdnFullscreenAdImpl(
    private val placement: AdnAdPlacement,
    private val activity: Activity,
    private val listener: AdnFullscreenAdListener,
) : AdnBidAd(), AdnFullscreenAd {
    override fun onLoaded(adInfo: AdnAdInfo) = listener.onAdLoaded(this, adInfo)

    override fun onFailed(error: AdnAdError) = listener.onAdFailedToLoad(this, error)

    override fun show() {
        if (bid == null) {
            Log.w(AdnSdkImpl.TAG, "show() before the ad has loaded")
            return
        }
        // The entry must exist before the activity starts, because the activity's onCreate looks
        // it up and finishes if the entry is missing.
        showing[uuid] = this
        activity.startActivity(Intent(activity, AdnFullscreenActivity::class.java).putExtra(AdnFullscreenActivity.EXTRA_UUID, uuid))
    }

    internal fun onShown(bid: BidResponseDto) {
        // The impression trackers fire on each call, that is, each time the activity is created
        // with this ad.
        AdnSdkImpl.instance.track(bid.eventtrackers, IMPRESSION)
        listener.onAdShown(this)
    }

    internal fun onClicked() = listener.onAdClicked(this)

    internal fun onDismissed() {
        showing.remove(uuid)
        if (placement == AdnAdPlacement.REWARDED) listener.onUserRewarded(this)
        listener.onAdDismissed(this)
    }

    companion object {
        /** The ads being shown, by uuid, for AdnFullscreenActivity to find. */
        internal val showing = ConcurrentHashMap<String, AdnFullscreenAdImpl>()
        private const val IMPRESSION = 1
    }
}
