/*
 * request first waits for the mediation extra provider to supply each adapter's bid token and app
 * id for the ad type. It then builds an AdRequest from the encoded placement and device messages,
 * those extras and tracking parameters keyed by a fresh random UUID. The network result becomes
 * either a WaveAd wrapping the bid or a WaveException. A response with no bid counts as no fill; a
 * transport failure keeps its cause.
 */
package io.privonor.wave

import android.os.Build
import io.privonor.wave.ad.AdType
import io.privonor.wave.api.ad.service.v1.AdRequest
import io.privonor.wave.api.shared.advanced_bidding.v1.AdvancedBidding
import io.privonor.wave.api.shared.placement.v1.Placement
import io.privonor.wave.api.shared.placement.v1.PlacementType
import io.privonor.wave.api.third_party.iab.openrtb.v2.AndroidExt
import io.privonor.wave.mediation.MediationAdRequestExtraProvider
import java.util.UUID

/**
 * Asks the backend's auction for an ad for a placement, with the mediated networks' bid tokens
 * and app ids; each request opens an auction of its own id.
 */
internal class AdRequester(
    private val extraProvider: MediationAdRequestExtraProvider,
    private val trackingParameterProvider: TrackingParameterProvider,
    private val headers: WaveHeaders,
) {
    fun request(placementId: String, type: AdType, onAd: (WaveAd) -> Unit, onFailure: (WaveException) -> Unit) {
        // The request is built inside the provider's callback, so it is sent only once all the
        // extras are known.
        extraProvider.provide(type) { extras ->
            val request = AdRequest(
                placement = Placement(id = placementId, type = type.toPlacementType()).encodeByteString(),
                device = AndroidExt(api_level = Build.VERSION.SDK_INT).encodeByteString(),
                extras = extras.map { (manifest, extra) ->
                    AdRequest.AdapterExtra(AdvancedBidding.valueOf(manifest.name), extra.bidToken, extra.appId)
                },
                tracking = trackingParameterProvider.provide(UUID.randomUUID().toString()),
            )
            // A response without a bid reports no fill. A failed call wraps its error as the
            // cause.
            NetworkRequest.factory.create(request, RequestConfig.of(emptyList(), headers.values())).execute(
                { response ->
                    response.bid?.let { onAd(WaveAd(placementId, type, it)) }
                        ?: onFailure(WaveException("No fill for $placementId"))
                },
                { onFailure(WaveException("Ad request failed for $placementId", it)) },
            )
        }
    }

    /**
     * The mapping is exhaustive over AdType: banners map to BANNER, INTERSTITIAL is sent as
     * VIDEO_INTERSTITIAL and VIDEO_REWARDED as VIDEO_REWARDED.
     */
    private fun AdType.toPlacementType() = when (this) {
        AdType.BANNER -> PlacementType.BANNER
        AdType.INTERSTITIAL -> PlacementType.VIDEO_INTERSTITIAL
        AdType.VIDEO_REWARDED -> PlacementType.VIDEO_REWARDED
    }
}
