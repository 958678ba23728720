/*
 * Two ways ad media can be scaled, marked @Immutable for Compose.
 */
package io.adn.sdk.publisher

import androidx.compose.runtime.Immutable

@Immutable
enum class AdnMediaScaleMode {
    Fit,
    Zoom,
}
