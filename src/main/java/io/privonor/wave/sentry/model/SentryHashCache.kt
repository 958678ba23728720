/*
 * Holds a hash with its creation time and a timeout, and compares and hashes instances on all
 * three fields.
 */
package io.privonor.wave.sentry.model

import com.squareup.moshi.JsonClass

/**
 * createdAt defaults to the current epoch milliseconds, so two instances built from the same hash
 * and timeout at different moments are not equal.
 */
@JsonClass(generateAdapter = true)
class SentryHashCache(val hash: String, val createdAt: Long = System.currentTimeMillis(), val timeout: Long) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SentryHashCache) return false

        if (hash != other.hash) return false
        if (createdAt != other.createdAt) return false
        if (timeout != other.timeout) return false

        return true
    }

    override fun hashCode(): Int {
        var result = hash.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + timeout.hashCode()
        return result
    }

    override fun toString(): String = "SentryHashCache(hash=$hash, createdAt=$createdAt, timeout=$timeout)"
}
