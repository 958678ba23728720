/*
 * Mute choice for ad media: Default carries no choice, Custom sets muted or unmuted.
 */
package io.adn.sdk.publisher

import androidx.compose.runtime.Immutable

@Immutable
sealed interface AdnMediaMute {
    data object Default : AdnMediaMute

    data class Custom(
        val isMuted: Boolean,
    ) : AdnMediaMute
}
