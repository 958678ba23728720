package io.privonor.wave

import io.privonor.wave.api.shared.timestamp.v1.Timestamp

/**
 * The current time as the backend's messages carry it.
 */
object TimestampFactory {
    fun create(): Timestamp {
        val millis = System.currentTimeMillis()
        return Timestamp(seconds = millis / 1000, nanos = (millis % 1000).toInt() * 1_000_000)
    }
}
