package io.privonor.wave

/**
 * Keys of the key-value pairs that WaveLogger lines carry.
 */
object LogKeys {
    object Auction {
        const val id = "AuctionId"
    }

    object Retry {
        const val count = "RetryCount"
    }
}
