/*
 * Mediation kinds, each paired with its lowercase string value.
 */
package io.adn.sdk.publisher

@Suppress("unused")
enum class AdnMediationType(val value: String) {
    MAX_ADS("maxads"),
    IRONSOURCE("ironsource"),
    NONE("none")
}
