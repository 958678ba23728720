package io.privonor.wave.mediation.adapter

/**
 * Data class representing bid information with an optional bid token.
 *
 * @property bidToken The token associated with the bid, if available, or null if not present.
 */
data class BidInfo(
    val bidToken: String?
)
