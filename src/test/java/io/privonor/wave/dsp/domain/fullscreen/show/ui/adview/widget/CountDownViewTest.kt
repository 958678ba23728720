/*
 * Robolectric tests of CountDownView: each test sets a countdown type on a fresh view and feeds
 * one progress update of 1200 ms out of 5000. It then reads the inner text, bar and container
 * views by resource id. The last test checks how the settings' countdown type and the reward flag
 * map to a CountDownType.
 */
package io.privonor.wave.dsp.domain.fullscreen.show.ui.adview.widget

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import io.privonor.wave.R
import io.privonor.wave.dsp.domain.fullscreen.UIOptions.SkipButton.Countdown
import io.privonor.wave.dsp.domain.fullscreen.show.ui.adview.widget.CountDownView.CountDownType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CountDownViewTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun circleShowsSecondsLeftOnItsBar() {
        val view = CountDownView(context)
        view.setCountDownType(CountDownType.CIRCLE)
        // 1200 ms have passed of 5000, which leaves 3800 ms. The text expects 4, so the time left
        // is shown in whole seconds and the partial second is not dropped.
        view.updateProgress(1200, 5000)

        assertEquals("4", view.findViewById<TextView>(R.id.circle_countdown_text)!!.text.toString())
        val bar = view.findViewById<ProgressBar>(R.id.circle_view_progress_bar)!!
        // The bar fills with elapsed time, not time left: max and secondary progress are both the
        // total, and progress is the 1200 ms that have passed.
        assertEquals(listOf(5000, 5000, 1200), listOf(bar.max, bar.secondaryProgress, bar.progress))
        // Circle mode hides the reward container, so only one of the two layouts is visible.
        assertEquals(View.GONE, view.findViewById<View>(R.id.reward_countdown_container)!!.visibility)
    }

    @Test
    fun rewardAndSkipTypesShowTheirTextAndBar() {
        // All four types use the same reward text view and bar. Only the two circle variants show
        // the bar; REWARD and SKIP leave it hidden at 0. The text resource depends on reward or
        // skip and is formatted with the 4 seconds left.
        for ((type, text, barShown) in listOf(
            Triple(CountDownType.REWARD, R.string.rv_progress_text, false),
            Triple(CountDownType.SKIP, R.string.int_progress_text, false),
            Triple(CountDownType.REWARD_CIRCLE, R.string.rv_progress_text, true),
            Triple(CountDownType.SKIP_CIRCLE, R.string.int_progress_text, true),
        )) {
            val view = CountDownView(context)
            view.setCountDownType(type)
            view.updateProgress(1200, 5000)

            val bar = view.findViewById<ProgressBar>(R.id.reward_circle_view_progress_bar)!!
            assertEquals(context.getString(text, 4), view.findViewById<TextView>(R.id.reward_countdown_text)!!.text.toString())
            assertEquals(type.name, barShown, bar.visibility == View.VISIBLE)
            assertEquals(type.name, if (barShown) 1200 else 0, bar.progress)
            assertEquals(View.GONE, view.findViewById<View>(R.id.circle_countdown_container)!!.visibility)
        }
    }

    @Test
    fun toCountDownTypeUsesRewardFlagExceptForCircle() {
        // CIRCLE is checked only with the flag set to true. The other two settings types split
        // into their reward or skip variant by the flag.
        assertEquals(CountDownType.CIRCLE, CountDownType.toCountDownType(Countdown.Type.CIRCLE, true))
        assertEquals(CountDownType.REWARD, CountDownType.toCountDownType(Countdown.Type.REWARD, true))
        assertEquals(CountDownType.SKIP, CountDownType.toCountDownType(Countdown.Type.REWARD, false))
        assertEquals(CountDownType.REWARD_CIRCLE, CountDownType.toCountDownType(Countdown.Type.REWARD_CIRCLE, true))
        assertEquals(CountDownType.SKIP_CIRCLE, CountDownType.toCountDownType(Countdown.Type.REWARD_CIRCLE, false))
    }
}
