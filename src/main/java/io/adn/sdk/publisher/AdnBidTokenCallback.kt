package io.adn.sdk.publisher

/**
 * Receives the bid token of AdnSdk.getBidToken, or the error that kept it from being made.
 */
interface AdnBidTokenCallback {
    fun onSuccess(token: String)

    fun onFailure(error: AdnAdError)
}
