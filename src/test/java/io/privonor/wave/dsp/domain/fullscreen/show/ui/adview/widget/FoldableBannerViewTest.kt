/*
 * Robolectric tests of FoldableBannerView. The view switches between an expanded and a collapsed
 * container and reports real state changes to an expand listener. It shows a rating only when
 * expanded and set, and routes two views to the install listener. JUnit builds a new test instance
 * per test, so each test gets its own view.
 */
package io.privonor.wave.dsp.domain.fullscreen.show.ui.adview.widget

import android.view.View
import io.privonor.wave.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FoldableBannerViewTest {
    private val view = FoldableBannerView(RuntimeEnvironment.getApplication())

    private fun shown(id: Int) = view.findViewById<View>(id)!!.visibility == View.VISIBLE

    @Test
    fun collapsesAndExpandsTellingEachRealChange() {
        val changes = mutableListOf<Boolean>()
        view.setExpandListener { changes += it }

        // The view starts expanded, so this call and the second collapse report nothing. The list
        // therefore holds only the collapse and the button's expand: false, then true.
        view.expand()
        view.collapse()
        view.collapse()
        assertEquals(listOf(false, true), listOf(shown(R.id.banner_expanded_container), shown(R.id.banner_collapsed_container)))
        view.findViewById<View>(R.id.banner_expand_button)!!.performClick()
        view.expand()

        assertEquals(listOf(false, true), changes)
        assertEquals(listOf(true, false), listOf(shown(R.id.banner_expanded_container), shown(R.id.banner_collapsed_container)))
    }

    @Test
    fun showsRatingOnlyWhenSet() {
        view.collapse()
        view.expand()
        assertEquals(false, shown(R.id.banner_rating_text) || shown(R.id.banner_rating_star))

        // A rating set while collapsed stays hidden until the banner expands.
        view.setRating("4.5")
        view.collapse()
        assertEquals(false, shown(R.id.banner_rating_text))
        view.expand()
        assertEquals(true, shown(R.id.banner_rating_text) && shown(R.id.banner_rating_star))

        view.setRating("")
        assertEquals(false, shown(R.id.banner_rating_text) || shown(R.id.banner_rating_star))
    }

    @Test
    fun installButtonAndAreaReachTheInstallListener() {
        var installs = 0
        view.setInstallClickListener { installs++ }
        view.findViewById<View>(R.id.banner_install_button)!!.performClick()
        // The button and the wider area each count once, giving 2.
        view.findViewById<View>(R.id.banner_install_area)!!.performClick()
        assertEquals(2, installs)
    }
}
