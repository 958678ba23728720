/*
 * Wraps an AdapterBidInfoListener so that only the first outcome reaches the subclass's success or
 * failure: an available bid, a reported failure, or the timeout scheduled at construction. Every
 * later callback is ignored.
 */
package io.privonor.wave.mediation

import io.privonor.wave.mediation.adapter.AdapterBidInfoFailureException
import io.privonor.wave.mediation.adapter.AdapterBidInfoListener
import io.privonor.wave.mediation.adapter.BidInfo
import io.privonor.wave.threading.cpuExecutor

internal abstract class StateFullAdapterBidInfoListener(timeout: Long) : AdapterBidInfoListener {

    private var active = true

    init {
        // The timeout goes through onFailure, so it is dropped if a result has already arrived.
        cpuExecutor(timeout) { onFailure(AdapterBidInfoFailureException.Timeout) }
    }

    fun deActive() {
        active = false
    }

    abstract fun failure(exception: AdapterBidInfoFailureException)

    abstract fun success(bidInfo: BidInfo)

    fun isActive(): Boolean = active


    /**
     * Synchronized makes the check and deactivation atomic, so a result racing the timeout fires
     * one callback.
     */
    @Synchronized
    override fun onAvailable(bidInfo: BidInfo) {
        if (!isActive()) return
        deActive()
        success(bidInfo)
    }

    @Synchronized
    override fun onFailure(exception: AdapterBidInfoFailureException) {
        if (!isActive()) return
        deActive()
        failure(exception)
    }
}
