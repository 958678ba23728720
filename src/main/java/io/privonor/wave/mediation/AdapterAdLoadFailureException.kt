package io.privonor.wave.mediation

/**
 * Base class for exceptions related to failed ad load attempts within the mediation adapters.
 */
open class AdapterAdLoadFailureException(
    message: String, cause: Throwable? = null, val code: Int? = null
) : Exception(message, cause) {

    /**
     * Thrown when the load configuration is not available or invalid for the mediation adapter.
     */
    class InvalidConfig(message: String) : AdapterAdLoadFailureException(message)

    /**
     * Thrown when the ad loading operation times out.
     */
    data object Timeout : AdapterAdLoadFailureException("WaveTimeout")

    /**
     * Thrown when an invalid load config type is provided to the adapter.
     */
    data object InvalidAdapter :
        AdapterAdLoadFailureException("Invalid load config type was received in adapter")
}
