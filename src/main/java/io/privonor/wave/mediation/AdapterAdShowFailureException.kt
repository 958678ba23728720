package io.privonor.wave.mediation

/**
 * Base class for exceptions that occur when an attempt to show an ad fails within the mediation adapters.
 */
open class AdapterAdShowFailureException(
    message: String, cause: Throwable? = null, val code: Int? = null
) : Exception(message, cause) {

    /**
     * Thrown when an ad is not available to be shown.
     */
    class AdNotAvailable(message: String = "AdNotAvailable") :
        AdapterAdShowFailureException(message)

}
