package io.adn.sdk.publisher

/**
 * The outcome of AdnSdk.initialize, heard once on the main thread.
 */
interface AdnInitializationCallback {
    fun onSuccess()

    fun onFailure(error: AdnAdError)
}
