/*
 * Shows a fullscreen ad's countdown, either as a rotated circular progress bar with a seconds
 * label or as a reward or skip text line that may also have its own ring. setCountDownType stores
 * the mode and sets which containers are visible, and updateProgress later switches on that stored
 * mode. Call setCountDownType before pushing progress, because the default CIRCLE mode writes only
 * to the circle widgets. The nested enum maps a UI option type plus a reward flag onto the five
 * display modes.
 */
package io.privonor.wave.dsp.domain.fullscreen.show.ui.adview.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.FrameLayout

import io.privonor.wave.CountDownBinding
import io.privonor.wave.R
import io.privonor.wave.dsp.domain.fullscreen.UIOptions
import io.privonor.wave.gone
import io.privonor.wave.visible

/**
 * View for the countdown timer.
 */
internal class CountDownView : FrameLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Property initializers run after whichever constructor's super call, so every constructor
     * inflates the same children into this view.
     */
    private val binding = CountDownBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Stays CIRCLE until setCountDownType is called, and decides which widgets updateProgress
     * writes.
     */
    private var countDownType = CountDownType.CIRCLE

    /**
     * Updates the progress of the countdown timer with the given [currentMs] and [totalMs]
     */
    fun updateProgress(
        currentMs: Int,
        totalMs: Int,
        updateText: Boolean = true,
        textToUpdate: String? = null
    ) {
        // Every branch computes remaining seconds as integer division plus one. With totalMs 5000
        // and currentMs 1200 that is (3800 / 1000) + 1 = 4. With currentMs 2000 it is 3 + 1 = 4,
        // and with currentMs 5000 it shows 1, never 0.
        when (countDownType) {
            CountDownType.CIRCLE -> {
                // Max and secondaryProgress are both the total and progress is the elapsed time,
                // so the primary bar fills as currentMs grows.
                binding.circleViewProgressBar.apply {
                    max = totalMs
                    secondaryProgress = totalMs
                    progress = currentMs
                }

                // textToUpdate replaces the computed seconds, and updateText false leaves the
                // label unchanged. Only CIRCLE honours these two parameters; every other mode
                // rewrites its text on each call.
                if (updateText) {
                    binding.circleCountdownText.text =
                        textToUpdate ?: (((totalMs - currentMs) / 1000) + 1).toString()
                }
            }

            CountDownType.REWARD -> {
                binding.rewardCountdownText.text =
                    context.getString(
                        R.string.rv_progress_text,
                        ((totalMs - currentMs) / 1000) + 1
                    )
            }

            // SKIP writes to the same text view as REWARD and differs only in the string resource.
            CountDownType.SKIP -> {
                binding.rewardCountdownText.text =
                    context.getString(
                        R.string.int_progress_text,
                        ((totalMs - currentMs) / 1000) + 1
                    )
            }

            CountDownType.REWARD_CIRCLE -> {
                binding.rewardCircleViewProgressBar.apply {
                    max = totalMs
                    secondaryProgress = totalMs
                    progress = currentMs
                }

                binding.rewardCountdownText.text =
                    context.getString(
                        R.string.rv_progress_text,
                        ((totalMs - currentMs) / 1000) + 1
                    )
            }

            // Shares the reward ring and text view with REWARD_CIRCLE and differs only in the
            // format string.
            CountDownType.SKIP_CIRCLE -> {
                binding.rewardCircleViewProgressBar.apply {
                    max = totalMs
                    secondaryProgress = totalMs
                    progress = currentMs
                }

                binding.rewardCountdownText.text =
                    context.getString(
                        R.string.int_progress_text,
                        ((totalMs - currentMs) / 1000) + 1
                    )
            }
        }
    }

    internal fun setCountDownType(countDownType: CountDownType) {
        this.countDownType = countDownType

        when (countDownType) {
            CountDownType.CIRCLE -> {
                binding.circleCountdownContainer.visible()
                binding.rewardCountdownContainer.gone()

                // Turns the bar a quarter turn counterclockwise about its centre. fillAfter keeps
                // the final angle, and with no duration set the rotation applies at once.
                val animation = RotateAnimation(
                    0f,
                    -90f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f
                ).apply { fillAfter = true }
                binding.circleViewProgressBar.startAnimation(animation)
            }

            // Text-only modes hide the reward ring, which the circle variants below show.
            CountDownType.REWARD, CountDownType.SKIP -> {
                binding.circleCountdownContainer.gone()
                binding.rewardCountdownContainer.visible()
                binding.rewardCircleViewProgressBar.gone()
            }

            CountDownType.REWARD_CIRCLE, CountDownType.SKIP_CIRCLE -> {
                binding.circleCountdownContainer.gone()
                binding.rewardCountdownContainer.visible()
                binding.rewardCircleViewProgressBar.visible()

                val animation = RotateAnimation(
                    0f,
                    -90f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f
                ).apply { fillAfter = true }
                binding.rewardCircleViewProgressBar.startAnimation(animation)
            }
        }
    }

    enum class CountDownType {
        CIRCLE, REWARD, REWARD_CIRCLE, SKIP, SKIP_CIRCLE;

        companion object {
            /**
             * Non-reward ads get the SKIP variant of reward-styled types, which uses a different
             * string, while CIRCLE is the same either way. For example, REWARD_CIRCLE with
             * isReward false gives SKIP_CIRCLE.
             */
            fun toCountDownType(uiType: UIOptions.SkipButton.Countdown.Type, isReward: Boolean): CountDownType {
                return when (uiType) {
                    UIOptions.SkipButton.Countdown.Type.CIRCLE -> CIRCLE
                    UIOptions.SkipButton.Countdown.Type.REWARD -> {
                        if (isReward) REWARD else SKIP
                    }

                    UIOptions.SkipButton.Countdown.Type.REWARD_CIRCLE -> {
                        if (isReward) REWARD_CIRCLE else SKIP_CIRCLE
                    }
                }
            }
        }
    }
}
