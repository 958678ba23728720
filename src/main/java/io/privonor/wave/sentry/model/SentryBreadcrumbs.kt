package io.privonor.wave.sentry.model

/**
 * What happened before a report, oldest first.
 */
internal data class SentryBreadcrumbs(val values: List<Breadcrumb> = emptyList()) {
    data class Breadcrumb(
        /** Seconds since the epoch. */
        val timestamp: Long,
        val message: String,
        val category: String? = null,
    )
}
