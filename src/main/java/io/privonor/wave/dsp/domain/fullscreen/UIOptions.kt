package io.privonor.wave.dsp.domain.fullscreen

/**
 * How the fullscreen ad shows its skip button and the countdown before it.
 */
internal data class UIOptions(val skipButton: SkipButton) {

    data class SkipButton(val type: Type, val countdown: Countdown) {

        enum class Type { FAST_FORWARD, SKIP, CLOSE, REWARD_GRANTED_SKIP, REWARD_GRANTED_CLOSE }

        /**
         * The countdown runs for [seconds] before the skip button shows.
         */
        data class Countdown(val type: Type, val seconds: Int) {

            enum class Type { CIRCLE, REWARD, REWARD_CIRCLE }
        }
    }
}
