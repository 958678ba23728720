/*
 * Adds a helper that reads the load timeout in milliseconds from either request variant, visible
 * from Java under this class name.
 */
@file:JvmName("AdnAdRequestKt")

package io.adn.sdk.publisher

fun AdnAdRequest.getTimeoutMs(): Long {
    // Exhaustive over the sealed variants, so adding a variant makes this fail to compile until a
    // branch is added.
    return when (this) {
        is AdnAdRequest.AdBidRequest -> timeout.durationMs
        is AdnAdRequest.AdBidFetchRequest -> timeout.durationMs
    }
}
