package io.adn.sdk.publisher

/**
 * Events of an AdnNativeAd.
 */
interface AdnNativeAdListener
