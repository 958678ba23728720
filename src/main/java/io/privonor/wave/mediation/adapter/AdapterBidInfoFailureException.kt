package io.privonor.wave.mediation.adapter

/**
 * Represents an exception that indicates a failure during a bid info request process.
 * This open class extends the standard Exception class and provides two specific
 * subclasses to detail the nature of the failure: Timeout and AdapterNotAvailable.
 */
open class AdapterBidInfoFailureException(
    message: String,
    cause: Throwable? = null,
    val code: Int? = null
) : Exception(message, cause) {

    /** Represents a timeout failure during the bid info request process. */
    data object Timeout : AdapterBidInfoFailureException("WaveTimeout")

    /** Represents an adapter not available while trying the bid info request process. */
    data object AdapterNotAvailable : AdapterBidInfoFailureException("AdapterNotAvailable")
}
