/*
 * Lists the failures an ad operation can report. Each one pairs a numeric code with a fixed
 * message. Six singleton objects take their codes from AdnErrorCode, and InternalError carries
 * whatever code it is built with.
 */
package io.adn.sdk.publisher

import V1.AdnErrorCode

/**
 * Sealed, so a when over its subtypes can be exhaustive without an else branch.
 */
sealed interface AdnAdError {
    val errorCode: Int
    val errorMessage: String

    data object BadRequest : AdnAdError {
        override val errorCode: Int = AdnErrorCode.BadRequest.code
        override val errorMessage: String = "Bad Request"
    }

    data object ServerError : AdnAdError {
        /**
         * The code comes from the HttpRequestError entry, so it does not share the object's name.
         */
        override val errorCode: Int = AdnErrorCode.HttpRequestError.code
        override val errorMessage: String = "Server Error"
    }

    data object NoFill : AdnAdError {
        override val errorCode: Int = AdnErrorCode.NoFillError.code
        override val errorMessage: String = "No Fill"
    }

    data object SdkInitFailure : AdnAdError {
        override val errorCode: Int = AdnErrorCode.SdkInitError.code
        override val errorMessage: String = "Sdk Init Failure"
    }

    data object SdkNotInitialized : AdnAdError {
        override val errorCode: Int = AdnErrorCode.SdkNotInit.code
        override val errorMessage: String = "Sdk Not Initialized"
    }

    data object Timeout : AdnAdError {
        override val errorCode: Int = AdnErrorCode.LoadTimeout.code
        override val errorMessage: String = "Request Timed Out"
    }

    /**
     * The given code passes through unchanged and need not match any AdnErrorCode entry. The message
     * is the same for every code.
     */
    data class InternalError(private val internalErrorCode: Int) : AdnAdError {
        override val errorCode: Int = internalErrorCode
        override val errorMessage: String = "Internal Error"
    }
}
