/*
 * Load time limits in milliseconds: MEDIATION allows 29,000 ms and DEFAULT 60,000 ms.
 */
package io.adn.sdk.publisher

enum class AdnLoadTimeout(
    val durationMs: Long,
) {
    MEDIATION(29 * 1000L),

    // 60 seconds
    DEFAULT(60 * 1000L),
}
