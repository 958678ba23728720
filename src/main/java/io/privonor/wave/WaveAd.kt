package io.privonor.wave

import io.privonor.wave.ad.AdType
import io.privonor.wave.api.ad.service.v1.AdResponse

/**
 * An ad that the auction gave for a placement: its bid, as the backend answered.
 */
class WaveAd internal constructor(
    val placementId: String,
    val type: AdType,
    private val response: AdResponse.Bid,
) {
    /** The id that the ad is loaded, shown and released by: its auction id. */
    val id: String
        get() = response.auction_id

    fun response(): AdResponse.Bid = response
}

/**
 * An ad was shown: each one is billed (BillingRepository).
 */
class WaveAdEvent internal constructor(private val ad: WaveAd) {
    fun ad(): WaveAd = ad
}

/**
 * Hands each [WaveAdEvent] to its observers.
 */
class WaveAdEventNotifier {
    private val observers = java.util.concurrent.CopyOnWriteArrayList<(WaveAdEvent) -> Unit>()

    fun observe(observer: (WaveAdEvent) -> Unit) {
        observers.add(observer)
    }

    fun notify(event: WaveAdEvent) {
        observers.forEach { it(event) }
    }
}
