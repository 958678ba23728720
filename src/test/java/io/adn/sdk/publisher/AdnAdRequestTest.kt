/*
 * Checks request timeouts: the MEDIATION timeout gives 29 000 ms, and a fetch request without a
 * timeout gives 60 000 ms.
 */
package io.adn.sdk.publisher

import org.junit.Assert.assertEquals
import org.junit.Test

class AdnAdRequestTest {
    @Test
    fun getTimeoutMsGivesTheRequestsTimeout() {
        val bid = AdnAdRequest.AdBidRequest(AdnAdPlacement.NATIVE, null, AdnLoadTimeout.MEDIATION)
        assertEquals(29_000L, bid.getTimeoutMs())
        assertEquals(60_000L, AdnAdRequest.AdBidFetchRequest(AdnAdPlacement.REWARDED).getTimeoutMs())
    }
}
