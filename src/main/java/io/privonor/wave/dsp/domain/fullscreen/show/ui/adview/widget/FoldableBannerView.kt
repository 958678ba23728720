/*
 * Shows a banner with an install button that toggles between an expanded container and a collapsed
 * container. expand and collapse flip the expanded flag, animate the visibility change with a
 * shared slide-and-fade transition, and report the new state to the expand listener. Both do
 * nothing when the banner is already in the requested state. setRating records whether a rating
 * exists so expand can restore the rating views, while collapse always hides them.
 */
package io.privonor.wave.dsp.domain.fullscreen.show.ui.adview.widget

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.transition.Fade
import androidx.transition.Slide
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet

import io.privonor.wave.FoldableBannerBinding
import io.privonor.wave.gone
import io.privonor.wave.visible

internal class FoldableBannerView : ConstraintLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private val binding = FoldableBannerBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Slide from the top and fade run together for 300 ms. beginDelayedTransition in expand and
     * collapse animates the visibility changes made right after it on the same frame.
     */
    private val transitionSet = TransitionSet().apply {
        setOrdering(TransitionSet.ORDERING_TOGETHER)

        addTransition(Slide(Gravity.TOP))
        addTransition(Fade())

        setDuration(300)
    }

    /**
     * Both callbacks stay null until set, so clicks or state changes before registration are
     * silently ignored.
     */
    private var expandListener: ((Boolean) -> Unit)? = null
    private var installClickListener: (() -> Unit)? = null

    private var hasRating = false
    /**
     * Starts true, so the first collapse animates and an initial expand call does nothing.
     */
    private var expanded = true

    init {
        bindClickListeners()
    }

    private fun bindClickListeners() {
        binding.bannerExpandButton.setOnClickListener {
            expand()
        }

        // Button and area share one handler that reads installClickListener at click time, so a
        // listener set after init still takes effect.
        listOf(binding.bannerInstallButton, binding.bannerInstallArea).forEach {
            it.setOnClickListener {
                installClickListener?.invoke()
            }
        }
    }

    fun expand() {
        if (!expanded) {
            expanded = true

            TransitionManager.beginDelayedTransition(this, transitionSet)

            binding.bannerExpandedContainer.visibility = View.VISIBLE
            // Rating views come back only if the last setRating was non-empty, so an empty rating
            // stays hidden after expanding.
            setRatingVisible(hasRating)

            binding.bannerCollapsedContainer.visibility = View.GONE

            expandListener?.invoke(expanded)
        }
    }

    fun collapse() {
        if (expanded) {
            expanded = false

            TransitionManager.beginDelayedTransition(this, transitionSet)

            binding.bannerExpandedContainer.visibility = View.GONE
            setRatingVisible(false)

            binding.bannerCollapsedContainer.visibility = View.VISIBLE

            expandListener?.invoke(expanded)
        }
    }

    fun setExpandListener(onExpand: (Boolean) -> Unit) {
        expandListener = onExpand
    }

    /**
     * The icon is made visible before loading. ImageView.setImageURI decodes the image on the
     * calling thread.
     */
    fun setIconUri(uri: Uri) {
        binding.bannerIcon.visible()
        binding.bannerIcon.setImageURI(uri)
    }

    fun setInstallClickListener(onInstallClick: () -> Unit) {
        installClickListener = onInstallClick
    }

    private fun setRatingVisible(showRating: Boolean) {
        if (showRating) {
            binding.bannerRatingText.visible()
            binding.bannerRatingStar.visible()
        } else {
            binding.bannerRatingText.gone()
            binding.bannerRatingStar.gone()
        }
    }

    /**
     * An empty string hides the rating views and leaves the previous text in the view. hasRating
     * is kept so that expand can restore visibility later.
     */
    fun setRating(rating: String) {
        hasRating = rating.isNotEmpty()

        if (hasRating) {
            binding.bannerRatingText.text = rating
            setRatingVisible(true)
        } else {
            setRatingVisible(false)
        }
    }

    fun setTitle(title: String) {
        binding.bannerTitle.text = title
        binding.bannerTitle.visible()
    }
}
