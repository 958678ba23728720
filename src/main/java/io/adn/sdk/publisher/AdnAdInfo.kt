/*
 * Holds metadata for an ad, where only price is required and the identifiers may be null.
 */
package io.adn.sdk.publisher

data class AdnAdInfo(
    val creativeId: String? = null,
    val creativeType: String? = null,
    val campaignId: String? = null,
    val price: Double,
    val id: String? = null,
)
