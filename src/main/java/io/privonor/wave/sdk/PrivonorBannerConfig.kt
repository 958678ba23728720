package io.privonor.wave.sdk

import io.privonor.wave.sdk.banner.PrivonorBannerPosition
import io.privonor.wave.sdk.banner.PrivonorBannerSize

/**
 * The settings of a banner request.
 */
data class PrivonorBannerConfig(
    val size: PrivonorBannerSize,
    val position: PrivonorBannerPosition = PrivonorBannerPosition.BOTTOM,
)
