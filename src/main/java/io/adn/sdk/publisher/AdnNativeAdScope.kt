/*
 * Receiver for AdnNativeAdContainer content that exposes the renderer and forwards media release,
 * mute and click notifications to the handler, which ignores any callback left unset.
 */
package io.adn.sdk.publisher

@Suppress("MemberVisibilityCanBePrivate", "CanBeParameter")
class AdnNativeAdScope internal constructor(
    val renderingInfo: AdnNativeAdRenderer,
    private val interactionHandler: AdnNativeInteractionHandler,
) {
    fun notifyReleaseMediaPlayer() {
        interactionHandler.notifyReleaseMediaPlayer()
    }

    fun notifyMuteToggle(isMuted: Boolean) {
        interactionHandler.notifyMuteToggle(isMuted)
    }

    fun notifyAdElementClicked(clickedElement: AdnClickElement) {
        interactionHandler.notifyClick(clickedElement)
    }
}
