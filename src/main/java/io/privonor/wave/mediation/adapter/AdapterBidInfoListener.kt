package io.privonor.wave.mediation.adapter

/**
 * Hears the bid info that an adapter gives for an ad request, or why it gives none.
 */
interface AdapterBidInfoListener {
    fun onAvailable(bidInfo: BidInfo)

    fun onFailure(exception: AdapterBidInfoFailureException)
}
