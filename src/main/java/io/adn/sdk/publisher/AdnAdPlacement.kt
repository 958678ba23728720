package io.adn.sdk.publisher

/**
 * Names the supported ad formats, each with a display string in value.
 */
enum class AdnAdPlacement(val value: String) {
    INTERSTITIAL("Interstitial"),
    REWARDED("Rewarded Video"),
    NATIVE("Native")
}
