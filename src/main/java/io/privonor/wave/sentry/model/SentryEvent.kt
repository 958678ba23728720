package io.privonor.wave.sentry.model

import com.squareup.moshi.JsonClass
import io.privonor.wave.SentryLevel
import java.util.UUID

/**
 * A crash report in Sentry's event format; SentryEventJsonAdapter gives the JSON names.
 */
@JsonClass(generateAdapter = true)
internal data class SentryEvent(
    val sentryMessage: SentryMessage?,
    val level: SentryLevel?,
    val platform: String = "java",
    val eventId: String = UUID.randomUUID().toString().replace("-", ""),
    /** Seconds since the epoch. */
    val timestamp: Long = System.currentTimeMillis() / 1000,
    val sdk: SentrySdk = SentrySdk(),
    val logger: String?,
    val release: String?,
    val tags: MutableMap<String, String> = mutableMapOf(),
    val serverName: String?,
    val environment: String?,
    val sentryBreadcrumbs: SentryBreadcrumbs?,
    val sentryException: SentryEx?,
    val sentryUser: SentryUser,
    val sentryContexts: SentryContexts,
)
