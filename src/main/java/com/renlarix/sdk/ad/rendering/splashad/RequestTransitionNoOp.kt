/*
 * Callable of the same () -> Unit shape whose invoke does nothing.
 */
package com.renlarix.sdk.ad.rendering.splashad

internal object RequestTransitionNoOp : () -> Unit {
    override fun invoke() {
        // No-op
    }
}
