/*
 * A crash report's message, held as its formatted text.
 */
package io.privonor.wave.sentry.model

internal data class SentryMessage(val formatted: String)
