/*
 * Robolectric tests of AdViewController. The helper puts a 300x250 view into a started activity,
 * builds the controller on it and drains the main looper. The tests then read the controller's
 * state and reason codes for different ad data, for a view that was hidden, and for no view at
 * all.
 */
package sg.bigo.ads.overlay

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sg.bigo.ads.data.AdData

@RunWith(RobolectricTestRunner::class)
class AdViewControllerTest {
    /** Puts an ad view in a shown activity and lets the layout pass run the trigger. */
    private fun show(ad: AdData): AdViewController {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val adView = View(activity)
        activity.setContentView(FrameLayout(activity).apply { addView(adView, 300, 250) })
        val controller = AdViewController(adView, ad)
        shadowOf(Looper.getMainLooper()).idle()
        return controller
    }

    @Test
    fun readyViewShowsStateByAdKind() {
        show(AdData(false, 1)).run { assertEquals(2, state); assertEquals(2, reason) }
        assertEquals(4, show(AdData(true, 1)).state)
        assertEquals(5, show(AdData(true, 2)).state)
    }

    @Test
    fun hiddenViewOrNoViewHides() {
        val controller = show(AdData(false, 1))
        controller.adView.visibility = View.GONE
        // The looper is drained again so that work queued by the visibility change has run before
        // state 0 and reason 8 are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, controller.state)
        assertEquals(8, controller.reason)

        val noView = AdViewController(null, AdData(false, 1)).apply { showState(2, 2) }
        // With no ad view, a direct check after showState(2, 2) sets the same reason, 8, as a
        // hidden view.
        StateTrigger(noView).onStateCheck()
        assertEquals(8, noView.reason)
    }
}
