package io.adn.sdk.publisher

/**
 * An ad instance: uuid identifies it, load asks the SDK's backend for the ad of the request.
 */
interface AdnAd {
    val uuid: String

    fun load(request: AdnAdRequest)
}
