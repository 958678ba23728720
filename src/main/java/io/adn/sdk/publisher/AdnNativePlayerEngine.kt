package io.adn.sdk.publisher

import androidx.compose.runtime.Immutable

/**
 * Player backend used to render native-ad video.
 *
 * Set it through [AdnNativeMediaOptions.playerEngine].
 *
 * - [Default] keeps the SDK's default player.
 * - [Exo] selects the Exo player with optional settings.
 */
@Immutable
public sealed interface AdnNativePlayerEngine {

    /** The default player engine. See [AdnNativePlayerEngine]. */
    public data object Default : AdnNativePlayerEngine

    /**
     * The Exo player engine.
     *
     * @property useSharedPlayer Whether to use a shared player instance.
     * @property useTextureSurface Whether to prefer a texture surface.
     */
    public data class Exo(
        val useSharedPlayer: Boolean = false,
        val useTextureSurface: Boolean = false,
    ) : AdnNativePlayerEngine
}
