package io.privonor.wave

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The SDK's coroutine scopes.
 */
object AppDispatchers {
    private val io = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Scope for I/O work; one failing job does not cancel the others. */
    fun io(): CoroutineScope = io
}
