package X1

import io.adn.sdk.publisher.AdnAd
import io.adn.sdk.publisher.AdnAdError
import io.adn.sdk.publisher.AdnAdInfo
import io.adn.sdk.publisher.AdnAdRequest
import java.util.UUID

/**
 * An ad that loads its bid through the SDK and keeps it; each kind of ad tells its own listener.
 */
internal abstract class AdnBidAd : AdnAd {
    override val uuid: String = UUID.randomUUID().toString()

    @Volatile
    internal var bid: BidResponseDto? = null

    override fun load(request: AdnAdRequest) {
        AdnSdkImpl.instance.requestBid(request, { bid ->
            this.bid = bid
            onLoaded(AdnAdInfo(bid.crid, bid.creative_type, bid.cid, bid.price, bid.id))
        }, ::onFailed)
    }

    protected abstract fun onLoaded(adInfo: AdnAdInfo)

    protected abstract fun onFailed(error: AdnAdError)
}
