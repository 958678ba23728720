package io.adn.sdk.publisher

import androidx.compose.runtime.Immutable

/**
 * Controls native media playback behaviour.
 *
 * @property muteState Audio state used when media starts. Defaults to
 * [AdnMediaMute.Default].
 * @property playbackVisibilityThreshold Visibility threshold for playback, or
 * `null` to use the SDK default.
 * @property scaleMode Video scale mode. Defaults to [AdnMediaScaleMode.Zoom].
 * @property playerEngine Player backend. Defaults to
 * [AdnNativePlayerEngine.Default].
 */
@Immutable
data class AdnNativeMediaOptions(
    val muteState: AdnMediaMute = AdnMediaMute.Default,
    val playbackVisibilityThreshold: Float? = null,
    val scaleMode: AdnMediaScaleMode = AdnMediaScaleMode.Zoom,
    val playerEngine: AdnNativePlayerEngine = AdnNativePlayerEngine.Default,
)
