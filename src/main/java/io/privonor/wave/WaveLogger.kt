/*
 * Writes the SDK's log lines to logcat under one tag. Each line starts with its categories in
 * brackets and ends with its key-value pairs in braces. The instance methods pick the log level:
 * debug takes one category, the others take two, and log writes at info level just as info does.
 * The companion's error also passes the throwable to the crash reporter that WaveRuntime sets when
 * it initializes.
 */
package io.privonor.wave

import android.util.Log

/**
 * The SDK's log, written to logcat under one tag with the categories and key-value pairs of each
 * line.
 */
class WaveLogger {
    enum class Category { Init, BURL, Network, Telemetry }

    enum class ErrorType { Unknown }

    fun debug(category: Category, message: String, vararg params: Pair<String, Any?>) {
        Log.d(TAG, format(listOf(category), message, params))
    }

    fun info(category: Category, subCategory: Category, message: String, vararg params: Pair<String, Any?>) {
        Log.i(TAG, format(listOf(category, subCategory), message, params))
    }

    fun log(category: Category, subCategory: Category, message: String, vararg params: Pair<String, Any?>) {
        Log.i(TAG, format(listOf(category, subCategory), message, params))
    }

    fun error(
        category: Category,
        subCategory: Category,
        message: String,
        throwable: Throwable?,
        vararg params: Pair<String, Any?>
    ) {
        Log.e(TAG, format(listOf(category, subCategory), message, params), throwable)
    }

    /**
     * Example: categories [Init, Network], message "x" and params ("a" to 1) give "[Init]
     * [Network] " + "x" + " {a=1}". With no params nothing is appended.
     */
    private fun format(categories: List<Category>, message: String, params: Array<out Pair<String, Any?>>) =
        categories.joinToString(" ", postfix = " ") { "[$it]" } + message +
            if (params.isEmpty()) "" else params.joinToString(", ", prefix = " {", postfix = "}") { "${it.first}=${it.second}" }

    companion object {
        private const val TAG = "PrivonorWave"

        val instance = WaveLogger()

        /**
         * Sends a crash report for an error with a throwable; set by WaveRuntime when it starts.
         */
        @Volatile
        internal var crashReporter: ((message: String, throwable: Throwable) -> Unit)? = null

        /**
         * The throwable goes to the crash reporter only when both are non-null, so there is no
         * report before WaveRuntime.initialize has run.
         */
        fun error(type: ErrorType, message: String, throwable: Throwable?) {
            Log.e(TAG, "[$type] $message", throwable)
            throwable?.let { crashReporter?.invoke(message, it) }
        }
    }
}
