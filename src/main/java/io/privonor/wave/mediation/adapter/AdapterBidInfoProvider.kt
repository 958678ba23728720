package io.privonor.wave.mediation.adapter

import io.privonor.wave.ad.AdType

/**
 * Gives a network's bid info for an ad type, once per request.
 */
fun interface AdapterBidInfoProvider {
    fun provide(type: AdType, listener: AdapterBidInfoListener)
}
