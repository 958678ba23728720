/*
 * Robolectric tests of DismissButtonView. For every button type, a fresh view gets a click
 * listener and then the type. The test checks which icon view is visible and which drawable it
 * holds, and that a click on it reaches the view's listener. A second test pins the mapping from
 * settings skip-button types and a reward flag to ButtonType.
 */
package io.privonor.wave.dsp.domain.fullscreen.show.ui.adview.widget

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import io.privonor.wave.R
import io.privonor.wave.dsp.domain.fullscreen.UIOptions.SkipButton
import io.privonor.wave.dsp.domain.fullscreen.show.ui.adview.widget.DismissButtonView.ButtonType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DismissButtonViewTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun eachTypeShowsItsIconAndClicksReachTheListener() {
        // Reward types use the separate reward container, which has its own icon and label. The
        // other types use the plain close icon, and the tests check that exactly one of the two is
        // visible.
        for ((type, icon, reward) in listOf(
            Triple(ButtonType.FAST_FORWARD, R.drawable.ic_privonor_full_ad_fast_forward, false),
            Triple(ButtonType.CLOSE, R.drawable.ic_privonor_full_ad_close, false),
            Triple(ButtonType.SKIP, R.drawable.ic_privonor_full_ad_skip, false),
            Triple(ButtonType.REWARD_CLOSE, R.drawable.ic_privonor_full_ad_close, true),
            Triple(ButtonType.REWARD_SKIP, R.drawable.ic_privonor_full_ad_skip, true),
        )) {
            val view = DismissButtonView(context)
            var clicks = 0
            view.setOnClickListener { clicks++ }
            view.setButtonType(type)

            val closeIcon = view.findViewById<ImageView>(R.id.close_icon)!!
            val rewardContainer = view.findViewById<View>(R.id.reward_close_container)!!
            val shown = if (reward) view.findViewById<ImageView>(R.id.reward_close_icon)!! else closeIcon
            assertEquals(type.name, reward, rewardContainer.visibility == View.VISIBLE)
            assertEquals(type.name, !reward, closeIcon.visibility == View.VISIBLE)
            // Drawables are compared by constant state, because two loads of one resource give
            // distinct Drawable objects.
            assertEquals(type.name, context.getDrawable(icon)!!.constantState, shown.drawable.constantState)
            if (reward) {
                assertEquals(
                    context.getString(R.string.reward_close_btn_text),
                    view.findViewById<TextView>(R.id.reward_close_text)!!.text.toString()
                )
            }
            // The click goes to the inner icon, yet it is counted by the listener set on the whole
            // view. The counter starts at zero for each type, so 1 means the click was delivered
            // exactly once.
            shown.performClick()
            assertEquals(type.name, 1, clicks)
        }
    }

    @Test
    fun rewardGrantedTypesWaitForTheReward() {
        // With no flag, the call gives the same result as a false flag. FAST_FORWARD stays
        // FAST_FORWARD even with the flag set to true.
        assertEquals(ButtonType.SKIP, ButtonType.toButtonType(SkipButton.Type.REWARD_GRANTED_SKIP))
        assertEquals(ButtonType.REWARD_SKIP, ButtonType.toButtonType(SkipButton.Type.REWARD_GRANTED_SKIP, true))
        assertEquals(ButtonType.CLOSE, ButtonType.toButtonType(SkipButton.Type.REWARD_GRANTED_CLOSE, false))
        assertEquals(ButtonType.REWARD_CLOSE, ButtonType.toButtonType(SkipButton.Type.REWARD_GRANTED_CLOSE, true))
        assertEquals(ButtonType.FAST_FORWARD, ButtonType.toButtonType(SkipButton.Type.FAST_FORWARD, true))
    }
}
