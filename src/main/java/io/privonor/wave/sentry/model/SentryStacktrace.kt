package io.privonor.wave.sentry.model

/**
 * A throwable's frames, oldest call first as Sentry orders them.
 */
internal data class SentryStacktrace(val frames: List<Frame>) {
    constructor(t: Throwable) : this(t.stackTrace.reversed().map { Frame(it) })

    data class Frame(
        val module: String,
        val function: String,
        val filename: String?,
        val lineno: Int,
    ) {
        constructor(e: StackTraceElement) : this(e.className, e.methodName, e.fileName, e.lineNumber)
    }
}
