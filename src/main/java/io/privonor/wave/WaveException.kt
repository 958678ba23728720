package io.privonor.wave

/**
 * An error that the SDK reports to the app through its listeners.
 */
open class WaveException(message: String, cause: Throwable? = null) : Exception(message, cause)

/**
 * An error caused by how the app called the SDK, such as a missing setting.
 */
class SdkException(message: String) : WaveException(message)
