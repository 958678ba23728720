/*
 * track builds a TrackRequest from a fresh timestamp, the ad's tracking parameters and, for
 * clicks, the touch point with the current screen orientation. It sends the request with the SDK's
 * headers, and a failure is only logged under the ad's id. impression sends an IMPRESSION event,
 * then decodes the bid response's ext as a BidExt and opens each impression tracker url on the IO
 * scope.
 */
package io.privonor.wave

import android.content.Context
import android.content.res.Configuration
import io.privonor.wave.api.event_tracker.service.v1.TrackRequest
import io.privonor.wave.api.shared.coordinate.v1.Coordinate
import io.privonor.wave.api.shared.orientation.v1.Orientation
import io.privonor.wave.api.third_party.iab.openrtb.v2.BidExt
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.launch

/**
 * Sends what happens to a shown ad to the backend's event tracker, and calls the bid's impression
 * trackers when it is shown.
 */
class AdEventTracker internal constructor(
    private val context: Context,
    private val trackingParameterProvider: TrackingParameterProvider,
    private val headers: WaveHeaders,
) {
    fun track(ad: WaveAd, name: TrackRequest.EventName, click: Coordinate? = null) {
        val request = TrackRequest(
            event_name = name,
            timestamp = TimestampFactory.create(),
            tracking = trackingParameterProvider.provide(ad.id),
            extras = click?.let { TrackRequest.Extras(click = TrackRequest.Extras.Click(touch = it, orientation = orientation())) },
        )
        // The success callback is empty; a successful send leaves nothing further to do.
        NetworkRequest.factory.create(request, RequestConfig.of(emptyList(), headers.values())).execute({}, {
            WaveLogger.instance.log(WaveLogger.Category.Network, WaveLogger.Category.Network, "Failed to track $name", LogKeys.Auction.id to ad.id, "Error" to it.message)
        })
    }

    private fun orientation() =
        if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) Orientation.LANDSCAPE
        else Orientation.PORTRAIT

    fun impression(ad: WaveAd) {
        track(ad, TrackRequest.EventName.IMPRESSION)
        // A response with no ext yields no trackers.
        val trackers = ad.response().bid_response.ext?.let { BidExt.ADAPTER.decode(it).imptrackers }.orEmpty()
        trackers.forEach { url ->
            AppDispatchers.io().launch {
                runCatching {
                    (URL(url).openConnection() as HttpURLConnection).run {
                        // Reading responseCode is what sends the GET request. The body is never
                        // read, and runCatching swallows any error.
                        responseCode
                        disconnect()
                    }
                }
            }
        }
    }
}
