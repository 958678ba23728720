package io.privonor.wave.sdk.banner

/**
 * Size options for banner ads.
 *
 * @property width The width of the ad view.
 * @property height The height of the ad view.
 */
enum class PrivonorBannerSize(
    val width: Int,
    val height: Int,
) {
    /**
     * Ad size 320x50.
     */
    MOBILE_LEADERBOARD(width = 320, height = 50),

    /**
     * Ad size 300x250.
     */
    MREC(width = 300, height = 250),

    /**
     * Ad size 728x90.
     */
    LEADERBOARD(width = 728, height = 90),
    ;

    /**
     * Returns true if the given size is valid, meaning that width and height are positive.
     */
    internal fun isValid(): Boolean = width > 0 && height > 0

    companion object {
        /**
         * Creates an [PrivonorBannerSize] from the given width and height,
         * falling back to [MOBILE_LEADERBOARD] if no size matches.
         */
        fun from(
            width: Int,
            height: Int,
        ): PrivonorBannerSize {
            // A width and height pair that matches no entry, such as 300x50, yields
            // MOBILE_LEADERBOARD rather than null, so callers always get a size.
            return entries.find { it.width == width && it.height == height } ?: MOBILE_LEADERBOARD
        }

        /**
         * Maps the value of the `bannerSize` xml attribute to a size.
         */
        fun fromStyleableInt(value: Int): PrivonorBannerSize? {
            // An unknown attribute value returns null, which leaves the layout without a size so
            // that load reports the missing size.
            return when (value) {
                0 -> MOBILE_LEADERBOARD
                1 -> MREC
                2 -> LEADERBOARD
                else -> null
            }
        }
    }
}
