package io.privonor.wave

import android.app.Activity
import io.privonor.wave.ad.AdType
import io.privonor.wave.sdk.PrivonorAdListener
import io.privonor.wave.sdk.PrivonorAdShowListener

/**
 * Requests, keeps and shows interstitial and rewarded ads by placement id. Ad requests are not
 * available yet: a request reports failure, so no placement is ever loaded.
 */
class AdService internal constructor() {
    fun requestPlacement(placementId: String, type: AdType, listener: PrivonorAdListener?) {
        listener?.onAdLoadFailed(placementId, WaveException("Ads are not available"))
    }

    fun hasPlacement(placementId: String): Boolean = false

    fun showPlacement(activity: Activity, placementId: String, type: AdType, listener: PrivonorAdShowListener?) {
        listener?.onError(WaveException("No ad loaded for $placementId"))
    }
}
