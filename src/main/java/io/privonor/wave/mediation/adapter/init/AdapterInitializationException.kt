/*
 * Exceptions for failed adapter initialization, each with an optional numeric code. NotImplemented
 * and Timeout are singletons with fixed messages, while InvalidConfig carries its own message.
 */
package io.privonor.wave.mediation.adapter.init

open class AdapterInitializationException(message: String, cause: Throwable? = null, val code: Int? = null) :
    Exception(message, cause) {

    data object NotImplemented : AdapterInitializationException("AdapterNotImplemented")
    data object Timeout : AdapterInitializationException("WaveTimeout")
    class InvalidConfig(message: String) : AdapterInitializationException(message)
}
