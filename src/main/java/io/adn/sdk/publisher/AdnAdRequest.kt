/*
 * Models an ad request as one of two sealed variants. Both carry a placement and a load timeout
 * that defaults to AdnLoadTimeout.DEFAULT.
 */
package io.adn.sdk.publisher

sealed interface AdnAdRequest {
    val placement: AdnAdPlacement

    val timeout: AdnLoadTimeout

    data class AdBidRequest(
        override val placement: AdnAdPlacement,
        val bidPayload: String?,
        override val timeout: AdnLoadTimeout = AdnLoadTimeout.DEFAULT
    ) : AdnAdRequest

    /**
     * Carries no bid payload, unlike AdBidRequest.
     */
    data class AdBidFetchRequest(
        override val placement: AdnAdPlacement,
        override val timeout: AdnLoadTimeout = AdnLoadTimeout.DEFAULT
    ) : AdnAdRequest
}
