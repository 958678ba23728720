package io.privonor.wave.dsp.domain.fullscreen.show.ui

import io.privonor.wave.dsp.domain.fullscreen.DspPayload
import java.util.concurrent.ConcurrentHashMap

/**
 * One fullscreen ad handed from its adapter to [FullscreenAdActivity], by id.
 */
internal class FullscreenAdSession(
    val id: String,
    val payload: DspPayload,
    val markup: String,
    val isReward: Boolean,
    val events: Events,
    /** The promoted app's icon, fetched into the file cache at load. */
    val iconPath: String? = null,
) {
    /**
     * What happens on the ad's screen.
     */
    interface Events {
        fun onShown()

        fun onClicked(x: Float, y: Float)

        fun onRewarded()

        fun onClosed(skipped: Boolean)
    }

    companion object {
        private val sessions = ConcurrentHashMap<String, FullscreenAdSession>()

        fun put(session: FullscreenAdSession) {
            sessions[session.id] = session
        }

        fun get(id: String?): FullscreenAdSession? = id?.let { sessions[it] }

        fun remove(id: String) {
            sessions.remove(id)
        }
    }
}
