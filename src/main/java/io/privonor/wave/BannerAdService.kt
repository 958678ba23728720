package io.privonor.wave

import android.app.Activity
import android.view.ViewGroup
import io.privonor.wave.sdk.PrivonorBannerConfig
import io.privonor.wave.sdk.banner.PrivonorBannerAdListener

/**
 * Loads and shows banner ads by placement id. Loading banners is not available yet: a load
 * reports failure, and the calls by placement id find no banner.
 */
class BannerAdService internal constructor() {
    fun loadBanner(activity: Activity, placementId: String, config: PrivonorBannerConfig, listener: PrivonorBannerAdListener?) {
        listener?.onBannerAdLoadFailed(SdkException("Banner ads are not available"))
    }

    fun load(
        activity: Activity,
        placementId: String,
        config: PrivonorBannerConfig,
        containerLayout: ViewGroup,
        listener: PrivonorBannerAdListener?,
    ) {
        listener?.onBannerAdLoadFailed(SdkException("Banner ads are not available"))
    }

    fun show(placementId: String) = Unit

    fun hide(placementId: String) = Unit

    fun destroy(placementId: String) = Unit

    fun startAutoRefresh(placementId: String) = Unit

    fun stopAutoRefresh(placementId: String) = Unit
}
