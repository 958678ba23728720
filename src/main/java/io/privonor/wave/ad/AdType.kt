package io.privonor.wave.ad

/**
 * The ad formats the SDK requests and shows.
 */
enum class AdType {
    BANNER,
    INTERSTITIAL,
    VIDEO_REWARDED,
}
