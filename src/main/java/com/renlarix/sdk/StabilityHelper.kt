/*
 * Writes a message and its throwable's stack trace to the error log.
 */
package com.renlarix.sdk

import android.util.Log

object StabilityHelper {
    private const val TAG = "StabilityHelper"

    fun logException(message: String, throwable: Throwable) {
        Log.e(TAG, message, throwable)
    }
}
