package io.privonor.wave.sentry.model

/**
 * Sentry's "os" and "device" contexts, as name-value pairs (e.g. "name" to "Android").
 */
internal data class SentryContexts(
    val os: Map<String, String> = emptyMap(),
    val device: Map<String, String> = emptyMap(),
)
