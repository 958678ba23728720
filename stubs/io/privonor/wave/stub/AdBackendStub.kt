/*
 * Stand-in for the ad, billing and event-tracker endpoints of the Wave SDK's backend (not the real
 * service), added to a [WaveBackendStub]. Its auction answers each ad request with a bid built from
 * the request: network PRIVONOR, the placement id in the creative markup, skip-button options by
 * placement type (a reward countdown for rewarded ads), a promoted app (title, rating, link and
 * the url of an icon that it serves, a small PNG it draws) for placement ids starting with "app-",
 * and no bid for the placement ids in [emptyPlacements]. It records the billing notices (or refuses
 * them while [failBilling] is set), the tracked events and the impression-tracker calls.
 */
package io.privonor.wave.stub

import io.privonor.wave.NetworkRequest
import io.privonor.wave.api.ad.service.v1.AdRequest
import io.privonor.wave.api.ad.service.v1.AdResponse
import io.privonor.wave.api.billing_tracker.service.v1.Billing
import io.privonor.wave.api.billing_tracker.service.v1.NotifyRequest
import io.privonor.wave.api.event_tracker.service.v1.TrackRequest
import io.privonor.wave.api.shared.advanced_bidding.v1.AdvancedBidding
import io.privonor.wave.api.shared.placement.v1.Placement
import io.privonor.wave.api.shared.placement.v1.PlacementType
import io.privonor.wave.api.third_party.iab.openrtb.v2.BidExt
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicInteger
import javax.imageio.ImageIO

class AdBackendStub(private val backend: WaveBackendStub) {
    val emptyPlacements: MutableSet<String> = CopyOnWriteArraySet()
    val billingRequests: MutableList<NotifyRequest> = CopyOnWriteArrayList()
    val events: MutableList<TrackRequest> = CopyOnWriteArrayList()
    /** Calls of the bids' impression trackers. */
    val impressions = AtomicInteger()

    @Volatile
    var failBilling = false

    /** Seconds before the skip button of a fullscreen ad. */
    @Volatile
    var countdownSeconds = 5

    /** Seconds between banner refreshes; none: the SDK's default. */
    @Volatile
    var refreshInterval: Int? = null

    init {
        backend.route(NetworkRequest.AD_PATH) { body -> 200 to answer(AdRequest.ADAPTER.decode(body)).encode() }
        backend.route(NetworkRequest.BILLING_PATH) { body ->
            if (failBilling) {
                500 to ByteArray(0)
            } else {
                billingRequests.add(NotifyRequest.ADAPTER.decode(body))
                200 to ByteArray(0)
            }
        }
        backend.route(NetworkRequest.EVENT_PATH) { body ->
            events.add(TrackRequest.ADAPTER.decode(body))
            200 to ByteArray(0)
        }
        backend.route(ICON_PATH) { 200 to icon }
        backend.route(IMPRESSION_PATH) {
            impressions.incrementAndGet()
            200 to ByteArray(0)
        }
    }

    fun eventNames(): List<TrackRequest.EventName> = events.map { it.event_name }

    private fun answer(request: AdRequest): AdResponse {
        val placement = Placement.ADAPTER.decode(request.placement)
        if (placement.id in emptyPlacements) return AdResponse()
        val auctionId = request.tracking.auction.id
        val uiOptions = when (placement.type) {
            PlacementType.VIDEO_REWARDED -> uiOptions("REWARD_GRANTED_CLOSE", "REWARD")
            PlacementType.VIDEO_INTERSTITIAL -> uiOptions("SKIP", "CIRCLE")
            else -> ""
        }
        val promotedApp = if (placement.id.startsWith(PROMOTED_APP_PREFIX)) {
            ""","promotedApp":{"title":"App of ${placement.id}","iconUrl":"${backend.url}$ICON_PATH","rating":"4.5","link":"${backend.url}/app"}"""
        } else {
            ""
        }
        val payload = """{"markup":"<html><body>Ad for ${placement.id}</body></html>"$uiOptions$promotedApp}"""
        return AdResponse(
            bid = AdResponse.Bid(
                auction_id = auctionId,
                network = AdvancedBidding.PRIVONOR,
                placement_id = placement.id,
                payload = payload,
                price = AdResponse.Price(raw = PRICE),
                bid_response = AdResponse.BidResponse(
                    billing = Billing(burl = "${backend.url}/burl/$auctionId", price = PRICE),
                    ext = BidExt(imptrackers = listOf("${backend.url}$IMPRESSION_PATH/$auctionId")).encodeByteString(),
                ),
                refresh_interval = refreshInterval,
            ),
        )
    }

    private fun uiOptions(buttonType: String, countdownType: String) =
        ""","uiOptions":{"skipButton":{"type":"$buttonType","countdown":{"type":"$countdownType","seconds":$countdownSeconds}}}"""

    private companion object {
        /** Placement ids starting with it get a promoted app. */
        const val PROMOTED_APP_PREFIX = "app-"
        const val ICON_PATH = "/icon.png"
        const val IMPRESSION_PATH = "/imp"
        const val PRICE = 1.5

        /** A 16x16 PNG filled with one colour. */
        val icon: ByteArray by lazy {
            val image = BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB)
            image.createGraphics().apply { color = Color(0x3366CC); fillRect(0, 0, 16, 16); dispose() }
            ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
        }
    }
}
