/*
 * Inflates the dismiss_button layout into a parent view group and holds its close icon, plus the
 * reward close container with its icon and text.
 */
package io.privonor.wave

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

/**
 * The views of R.layout.dismiss_button, inflated into DismissButtonView.
 */
internal class DismissButtonBinding private constructor(root: ViewGroup) {
    val closeIcon: ImageView = root.findViewById(R.id.close_icon)!!
    val rewardCloseContainer: View = root.findViewById(R.id.reward_close_container)!!
    val rewardCloseIcon: ImageView = root.findViewById(R.id.reward_close_icon)!!
    val rewardCloseText: TextView = root.findViewById(R.id.reward_close_text)!!

    companion object {
        /**
         * The two-argument inflate attaches the layout's views to parent, so the constructor looks
         * them up on parent instead of on a returned root.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): DismissButtonBinding {
            inflater.inflate(R.layout.dismiss_button, parent)
            return DismissButtonBinding(parent)
        }
    }
}
