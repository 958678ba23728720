/*
 * Two values naming how a caught exception is handled: logged then ignored, or just ignored.
 */
package com.renlarix.sdk.exception

enum class ExceptionHandlingStrategy {
    LogAndIgnore,
    Ignore
}
