package io.adn.sdk.publisher

@Suppress("unused")
internal enum class AdnMediationType(val value: String) {
    MAX_ADS("maxads"),
    IRONSOURCE("ironsource"),
    NONE("none")
}
