package io.privonor.wave.dsp.adapter

import io.privonor.wave.ad.AdType
import io.privonor.wave.mediation.adapter.AdapterBidInfoListener
import io.privonor.wave.mediation.adapter.AdapterBidInfoProvider
import io.privonor.wave.mediation.adapter.BidInfo

/**
 * The DSP bids inside the backend's own auction, so it has no bid token to give.
 */
internal class PrivonorDSPBidInfoProvider : AdapterBidInfoProvider {
    override fun provide(type: AdType, listener: AdapterBidInfoListener) {
        listener.onAvailable(BidInfo(bidToken = null))
    }
}
