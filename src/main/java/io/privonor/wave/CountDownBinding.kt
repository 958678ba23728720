/*
 * Inflates the count_down layout into a parent view group and holds its views: a container, a
 * progress bar and a text for each of two countdowns, circle and reward.
 */
package io.privonor.wave

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

/**
 * The views of R.layout.count_down, inflated into CountDownView.
 */
internal class CountDownBinding private constructor(root: ViewGroup) {
    /**
     * Each lookup searches the parent after the layout is attached to it. If an id is missing from
     * the layout, its !! throws a NullPointerException when the binding is built.
     */
    val circleCountdownContainer: View = root.findViewById(R.id.circle_countdown_container)!!
    val circleViewProgressBar: ProgressBar = root.findViewById(R.id.circle_view_progress_bar)!!
    val circleCountdownText: TextView = root.findViewById(R.id.circle_countdown_text)!!
    val rewardCountdownContainer: View = root.findViewById(R.id.reward_countdown_container)!!
    val rewardCircleViewProgressBar: ProgressBar = root.findViewById(R.id.reward_circle_view_progress_bar)!!
    val rewardCountdownText: TextView = root.findViewById(R.id.reward_countdown_text)!!

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): CountDownBinding {
            inflater.inflate(R.layout.count_down, parent)
            return CountDownBinding(parent)
        }
    }
}
