/*
 * Tests SplashAdController under Robolectric. Once its web view finishes loading, the controller
 * must show the web view and remove the placeholder image. It must also show the view when there
 * is no image. An exception thrown during that swap must be logged under the StabilityHelper tag.
 */
package com.renlarix.sdk.ad.rendering.splashad

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class SplashAdControllerTest {
    private val context = RuntimeEnvironment.getApplication()

    /** Loads the markup; the page finishes on the main looper, so [before] sees the view still loading. */
    private fun loadPage(container: FrameLayout, image: ImageView?, before: (SplashAdController) -> Unit = {}) =
        SplashAdController(container, image).also {
            // This is set before load so that the shadow web view runs the client's callbacks for
            // a successful page load.
            shadowOf(it.webView).performSuccessfulPageLoadClientCallbacks()
            it.load("<p>ad</p>")
            before(it)
            shadowOf(Looper.getMainLooper()).idle()
        }

    @Test
    fun pageLoadRemovesImageAndShowsWebView() {
        val container = FrameLayout(context)
        val image = ImageView(context).also { container.addView(it) }
        val controller = loadPage(container, image) {
            // Before the finish runs, the web view waits invisible at index 0, under the image.
            assertEquals(View.INVISIBLE, it.webView.visibility)
            assertEquals(0, container.indexOfChild(it.webView))
        }
        assertEquals(View.VISIBLE, controller.webView.visibility)
        assertNull(image.parent)
    }

    @Test
    fun withoutImageWebViewIsShown() {
        val controller = loadPage(FrameLayout(context), null)
        assertEquals(View.VISIBLE, controller.webView.visibility)
    }

    @Test
    fun transitionErrorIsLogged() {
        val container = object : FrameLayout(context) {
            // Making removeView throw breaks the swap, which must end in exactly one logged
            // throwable.
            override fun removeView(view: View?) = throw IllegalStateException("boom")
        }
        val image = ImageView(context).also { container.addView(it) }
        loadPage(container, image)
        assertEquals("boom", ShadowLog.getLogsForTag("StabilityHelper").single().throwable.message)
    }
}
