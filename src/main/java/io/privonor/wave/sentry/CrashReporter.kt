package io.privonor.wave.sentry

import android.os.Build
import io.privonor.wave.EnvironmentConfig
import io.privonor.wave.JsonSerializer
import io.privonor.wave.NetworkRequest
import io.privonor.wave.RequestConfig
import io.privonor.wave.SentryLevel
import io.privonor.wave.SharedPref
import io.privonor.wave.UserIdService
import io.privonor.wave.WaveHeaders
import io.privonor.wave.WaveLogger
import io.privonor.wave.debug.PrivonorWaveDebug
import io.privonor.wave.sentry.model.SentryContexts
import io.privonor.wave.sentry.model.SentryEvent
import io.privonor.wave.sentry.model.SentryEx
import io.privonor.wave.sentry.model.SentryHashCache
import io.privonor.wave.sentry.model.SentryMessage
import io.privonor.wave.sentry.model.SentryUser
import java.security.MessageDigest

/**
 * Sends an error with its throwable to the backend's crash-report endpoint as a SentryEvent, once
 * per [HASH_TIMEOUT_MS] for the same error (its hashes are kept in SharedPref). It carries the
 * app's user id, the SDK's version as its release and the names of the OS and the device.
 */
internal class CrashReporter(
    private val sharedPref: SharedPref,
    private val serializer: JsonSerializer,
    private val headers: WaveHeaders,
    private val userIdService: UserIdService,
) {
    fun report(message: String, throwable: Throwable) {
        val exception = SentryEx(throwable)
        val hash = sha256(message + serializer.toJson(SentryEx::class.java, exception))
        if (!remember(hash)) return
        val event = SentryEvent(
            sentryMessage = SentryMessage(message),
            level = SentryLevel.ERROR,
            logger = null,
            release = PrivonorWaveDebug.versionName,
            serverName = null,
            environment = EnvironmentConfig.current().name,
            sentryBreadcrumbs = null,
            sentryException = exception,
            sentryUser = SentryUser(userIdService.userId),
            sentryContexts = SentryContexts(os = mapOf("name" to "Android"), device = mapOf("name" to Build.MODEL)),
        )
        NetworkRequest.factory.createJson(
            NetworkRequest.CRASH_REPORT_PATH,
            serializer.toJson(SentryEvent::class.java, event),
            RequestConfig.of(emptyList(), headers.values()),
        ).execute({}, {
            // No throwable here, so that a failed report does not report itself.
            WaveLogger.instance.debug(WaveLogger.Category.Network, "Crash report not sent: $it")
        })
    }

    /**
     * Keeps [hash] unless a live entry already holds it; false when it does.
     */
    @Synchronized
    private fun remember(hash: String): Boolean {
        val now = System.currentTimeMillis()
        val live = sharedPref.getStringSet(HASHES_KEY, emptySet())
            .mapNotNull { serializer.fromJson(SentryHashCache::class.java, it) }
            .filter { now < it.createdAt + it.timeout }
        if (live.any { it.hash == hash }) return false
        val kept = live + SentryHashCache(hash = hash, timeout = HASH_TIMEOUT_MS)
        sharedPref.putStringSet(HASHES_KEY, kept.map { serializer.toJson(SentryHashCache::class.java, it) }.toSet())
        return true
    }

    private fun sha256(text: String): String =
        MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    private companion object {
        const val HASHES_KEY = "io.privonor.wave.SENTRY_HASHES"
        const val HASH_TIMEOUT_MS = 24 * 60 * 60 * 1000L
    }
}
