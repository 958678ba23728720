package io.privonor.wave.sdk.banner

/**
 * Options for specifying the position of a banner ad.
 */
enum class PrivonorBannerPosition(position: Int) {
    /**
     * The ad is positioned at the top.
     */
    TOP(1),

    /**
     * The ad is positioned at the bottom.
     */
    BOTTOM(2),
}
