package io.privonor.wave.mediation

import io.privonor.wave.ad.AdType
import io.privonor.wave.sdk.banner.PrivonorBannerSize

/**
 * `MediationAdLoadConfiguration` is a sealed class that holds the configuration for loading an ad
 * through the mediation system. It provides a common structure for different ad types and ensures
 * that necessary information like `placementId`, `adNetworkPlacementId`, and `bidResponsePayload`
 * is available.
 *
 * This sealed class has several nested classes for different ad types:
 * - [Banner]
 * - [Interstitial]
 * - [VideoRewarded]
 */
sealed class MediationAdLoadConfiguration private constructor(
    val type: AdType,
    val placementId: String,
    val adNetworkPlacementId: String,
    val bidResponsePayload: String,
    val extras: Map<String, String>
) {

    /**
     * Only these nested classes can call the private constructor, and each one fixes type, so type
     * always matches the subclass. Banner alone also carries a banner size.
     */
    class Banner(
        placementId: String,
        adNetworkPlacementId: String,
        bidResponsePayload: String,
        extras: Map<String, String> = emptyMap(),
        val bannerSize: PrivonorBannerSize,
    ) : MediationAdLoadConfiguration(
        type = AdType.BANNER,
        placementId = placementId,
        adNetworkPlacementId = adNetworkPlacementId,
        bidResponsePayload = bidResponsePayload,
        extras = extras
    )

    /**
     * With extras omitted, the configuration holds an empty map, never null.
     */
    class Interstitial(
        placementId: String,
        adNetworkPlacementId: String,
        bidResponsePayload: String,
        extras: Map<String, String> = emptyMap(),
    ) : MediationAdLoadConfiguration(
        type = AdType.INTERSTITIAL,
        placementId = placementId,
        adNetworkPlacementId = adNetworkPlacementId,
        bidResponsePayload = bidResponsePayload,
        extras = extras
    )

    /**
     * Same shape as Interstitial; only the fixed type differs.
     */
    class VideoRewarded(
        placementId: String,
        adNetworkPlacementId: String,
        bidResponsePayload: String,
        extras: Map<String, String> = emptyMap(),
    ) : MediationAdLoadConfiguration(
        type = AdType.VIDEO_REWARDED,
        placementId = placementId,
        adNetworkPlacementId = adNetworkPlacementId,
        bidResponsePayload = bidResponsePayload,
        extras = extras
    )
}
