/*
 * Relays UI events to callbacks that this module's ad code installs; each notify method calls its
 * callback if one is set and otherwise does nothing.
 */
package io.adn.sdk.publisher

import android.view.View

class AdnNativeInteractionHandler {
    internal var onMuteToggle: ((Boolean) -> Unit)? = null
    internal var onReleaseMediaPlayer: (() -> Unit)? = null
    internal var onAdElementClick: ((AdnClickElement) -> Unit)? = null

    /**
     * Replaces any click listener already on the view, so each later click reports this element.
     */
    fun addClickableView(
        element: AdnClickElement,
        view: View,
    ) {
        view.setOnClickListener { notifyClick(element) }
    }

    fun notifyMuteToggle(isMuted: Boolean) {
        onMuteToggle?.invoke(isMuted)
    }

    fun notifyReleaseMediaPlayer() {
        onReleaseMediaPlayer?.invoke()
    }

    fun notifyClick(element: AdnClickElement) {
        onAdElementClick?.invoke(element)
    }
}
