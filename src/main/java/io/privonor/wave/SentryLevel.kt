package io.privonor.wave

import com.squareup.moshi.Json

/**
 * A crash report's level, written in the report as Sentry names it.
 */
enum class SentryLevel {
    @Json(name = "debug") DEBUG,
    @Json(name = "info") INFO,
    @Json(name = "warning") WARNING,
    @Json(name = "error") ERROR,
    @Json(name = "fatal") FATAL
}
