/*
 * Models the exception part of an event as a list of exception values, one per throwable in a
 * cause chain, outermost first. The secondary constructor walks the chain from a Throwable and
 * builds each entry through SentryExceptionValue.fromThrowable. Equality and hashing compare the
 * list, and each entry compares its four fields.
 */
package io.privonor.wave.sentry.model

import com.squareup.moshi.JsonClass
import io.privonor.wave.ClassNameSplitter

/**
 * values defaults to an empty list, and SentryExJsonAdapter relies on this default when the JSON
 * has no values key.
 */
@JsonClass(generateAdapter = true)
internal class SentryEx(val values: List<SentryExceptionValue> = emptyList()) {
    constructor(t: Throwable) : this(
        values =
            kotlin.run {
                val list = mutableListOf<SentryExceptionValue>()

                // Follow the cause chain, stopping at a cycle.
                val seenThrowables = hashSetOf<Throwable>()
                var currentThrowable: Throwable? = t
                while (currentThrowable != null && !seenThrowables.contains(currentThrowable)) {
                    list.add(SentryExceptionValue.fromThrowable(currentThrowable))
                    seenThrowables.add(currentThrowable)
                    currentThrowable = currentThrowable.cause
                }
                list
            },
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SentryEx) return false

        if (values != other.values) return false

        return true
    }

    override fun hashCode(): Int = values.hashCode()

    override fun toString(): String = "SentryEx(values=$values)"

    @JsonClass(generateAdapter = true)
    class SentryExceptionValue(
        val type: String,
        val value: String?,
        val module: String,
        val stacktrace: SentryStacktrace,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SentryExceptionValue) return false

            if (type != other.type) return false
            if (value != other.value) return false
            if (module != other.module) return false
            if (stacktrace != other.stacktrace) return false

            return true
        }

        override fun hashCode(): Int {
            var result = type.hashCode()
            // A null value contributes 0, so two entries whose values are both null hash the same,
            // as equals requires.
            result = 31 * result + (value?.hashCode() ?: 0)
            result = 31 * result + module.hashCode()
            result = 31 * result + stacktrace.hashCode()
            return result
        }

        override fun toString(): String = "SentryExceptionValue(type=$type, value=$value, module=$module, stacktrace=$stacktrace)"

        companion object {
            fun fromThrowable(throwable: Throwable): SentryExceptionValue {
                // ClassNameSplitter.split on the fully qualified class name yields a pair,
                // destructured here as module first and type second.
                val (module, type) = ClassNameSplitter.split(throwable.javaClass.name)
                // The throwable's message may be null, which value allows.
                val value = throwable.message
                val stacktrace = SentryStacktrace(throwable)
                return SentryExceptionValue(type, value, module, stacktrace)
            }
        }
    }
}
