/*
 * A named session of work that builds start, info and fail events, each of which goes to the
 * trackers it is given. bind makes the session the thread's current one for the length of a block,
 * then restores the previous one, so nested binds unwind in order.
 */
package io.privonor.wave

import kotlinx.coroutines.CoroutineScope

/**
 * A named span of work whose events go to event trackers. Code run inside [bind] finds the
 * session through [fromThreadLocal].
 */
class TelemetrySession(val name: String) {

    fun <T> bind(block: () -> T): T {
        val previous = current.get()
        current.set(this)
        try {
            return block()
        } finally {
            current.set(previous)
        }
    }

    fun startEvent(name: String) = Event(this, Kind.Start, name)

    fun infoEvent(name: String) = Event(this, Kind.Info, name)

    fun failEvent(name: String) = Event(this, Kind.Fail, name)

    enum class Kind { Start, Info, Fail }

    /**
     * Built with chained calls that each return the event itself. send does nothing until
     * withTrackers has set at least one tracker.
     */
    class Event(val session: TelemetrySession, val kind: Kind, val name: String) {
        var scope: CoroutineScope? = null
            private set
        var params: Map<String, Any> = emptyMap()
            private set
        private var trackers: List<EventTracker> = emptyList()

        fun dispatchOn(scope: CoroutineScope) = apply { this.scope = scope }

        fun withTrackers(vararg trackers: EventTracker) = apply { this.trackers = trackers.toList() }

        fun withParams(params: Map<String, Any>) = apply { this.params = params }

        fun send() {
            trackers.forEach { it.track(this) }
        }
    }

    companion object {
        private val current = ThreadLocal<TelemetrySession?>()

        fun fromThreadLocal(): TelemetrySession? = current.get()
    }
}
