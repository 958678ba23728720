/*
 * The user a crash report belongs to; the id may be null.
 */
package io.privonor.wave.sentry.model

internal data class SentryUser(val id: String? = null)
