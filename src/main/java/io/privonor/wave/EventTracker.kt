package io.privonor.wave

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Hands each telemetry event sent to it to WaveLogger, on the event's scope or else on its own.
 */
class EventTracker(val name: String, private val scope: CoroutineScope) {
    fun track(event: TelemetrySession.Event) {
        (event.scope ?: scope).launch {
            WaveLogger.instance.debug(
                WaveLogger.Category.Telemetry,
                "$name: ${event.kind} ${event.name}",
                "Session" to event.session.name,
                *event.params.toList().toTypedArray()
            )
        }
    }
}
