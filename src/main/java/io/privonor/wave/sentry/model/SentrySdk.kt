package io.privonor.wave.sentry.model

/**
 * The SDK that sends a report.
 */
internal data class SentrySdk(
    val name: String = "io.privonor.wave.android",
    val version: String = "1.8.0",
)
