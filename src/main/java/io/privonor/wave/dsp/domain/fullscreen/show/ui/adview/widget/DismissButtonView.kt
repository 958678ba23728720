/*
 * Draws the dismiss control of a fullscreen ad, either as a single icon or as a reward-style
 * container holding an icon and a text label. setButtonType picks which of the two is visible and
 * which drawable it shows. The overridden click and touch setters forward listeners to both inner
 * icons instead of this frame, which every constructor marks non-clickable. The nested enum maps a
 * UI skip-button type, plus whether the reward was granted, onto the five styles.
 */
package io.privonor.wave.dsp.domain.fullscreen.show.ui.adview.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import io.privonor.wave.DismissButtonBinding
import io.privonor.wave.R
import io.privonor.wave.dsp.domain.fullscreen.UIOptions
import io.privonor.wave.gone
import io.privonor.wave.visible

/**
 * View for the dismiss button.
 */
internal class DismissButtonView : FrameLayout {

    /**
     * The frame itself stays non-clickable; handlers are attached to the inner icons by the
     * overridden setters below.
     */
    constructor(context: Context) : super(context) {
        isClickable = false
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        isClickable = false
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        isClickable = false
    }

    private val binding = DismissButtonBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The first three styles differ only in the drawable set on closeIcon. The two reward styles
     * hide that icon and show the container with a shared label string.
     */
    internal fun setButtonType(type: ButtonType) {
        when (type) {
            ButtonType.FAST_FORWARD -> {
                binding.closeIcon.visible()
                binding.rewardCloseContainer.gone()
                binding.closeIcon.setImageResource(R.drawable.ic_privonor_full_ad_fast_forward)
            }

            ButtonType.CLOSE -> {
                binding.closeIcon.visible()
                binding.rewardCloseContainer.gone()
                binding.closeIcon.setImageResource(R.drawable.ic_privonor_full_ad_close)
            }

            ButtonType.SKIP -> {
                binding.closeIcon.visible()
                binding.rewardCloseContainer.gone()
                binding.closeIcon.setImageResource(R.drawable.ic_privonor_full_ad_skip)
            }

            ButtonType.REWARD_CLOSE -> {
                binding.closeIcon.gone()
                binding.rewardCloseContainer.visible()
                binding.rewardCloseIcon.setImageResource(R.drawable.ic_privonor_full_ad_close)
                binding.rewardCloseText.text = context.getString(R.string.reward_close_btn_text)
            }

            ButtonType.REWARD_SKIP -> {
                binding.closeIcon.gone()
                binding.rewardCloseContainer.visible()
                binding.rewardCloseIcon.setImageResource(R.drawable.ic_privonor_full_ad_skip)
                binding.rewardCloseText.text = context.getString(R.string.reward_close_btn_text)
            }
        }
    }

    /**
     * Super is not called, so the frame gets no listener; both icons get it, including the hidden
     * one. That way a later setButtonType switch keeps the handler without rebinding, and passing
     * null clears both icons.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        listOf(binding.closeIcon, binding.rewardCloseIcon).forEach {
            it.setOnClickListener(l)
        }
    }

    /**
     * Touch listeners are forwarded to both icons the same way as click listeners; the lint
     * suppression covers the touch override.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun setOnTouchListener(l: OnTouchListener?) {
        listOf(binding.closeIcon, binding.rewardCloseIcon).forEach {
            it.setOnTouchListener(l)
        }
    }

    enum class ButtonType {
        FAST_FORWARD, CLOSE, SKIP, REWARD_CLOSE, REWARD_SKIP;

        companion object {
            /**
             * isRewardGranted defaults to false, so the two reward-granted types fall back to
             * plain SKIP and CLOSE unless the caller passes true. For example,
             * REWARD_GRANTED_CLOSE with true gives REWARD_CLOSE.
             */
            fun toButtonType(uiType: UIOptions.SkipButton.Type, isRewardGranted: Boolean = false): ButtonType {
                return when (uiType) {
                    UIOptions.SkipButton.Type.FAST_FORWARD -> FAST_FORWARD
                    UIOptions.SkipButton.Type.SKIP -> SKIP
                    UIOptions.SkipButton.Type.CLOSE -> CLOSE
                    UIOptions.SkipButton.Type.REWARD_GRANTED_SKIP -> {
                        if (isRewardGranted) REWARD_SKIP else SKIP
                    }
                    UIOptions.SkipButton.Type.REWARD_GRANTED_CLOSE -> {
                        if (isRewardGranted) REWARD_CLOSE else CLOSE
                    }
                }
            }
        }
    }
}
