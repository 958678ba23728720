/*
 * Runs the example app: hosts ExampleActivity under Robolectric (the Android host here) with the
 * backend stand-ins of stubs/ on localhost, drives it through each ad and prints every line the
 * screen logs. Run by `mvn -B -q -Pexample test`, not part of the tests.
 */
package example

import X1.AdnFullscreenActivity
import android.content.Intent
import android.os.Looper
import android.view.View
import io.adn.sdk.publisher.AdnBackendStandIn
import io.adn.sdk.publisher.AdnClickElement
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ExampleRunner {
    private val lines = mutableListOf<String>()

    /** Runs the main looper until a logged line starts with [start]. */
    private fun awaitLine(start: String) {
        val end = System.nanoTime() + 10_000_000_000
        while (lines.none { it.startsWith(start) }) {
            check(System.nanoTime() < end) { "no line \"$start\"" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun click(screen: View, tag: String) = screen.findViewWithTag<View>(tag).performClick()

    @Test
    fun run(): Unit = AdnBackendStandIn().use { adn ->
        val intent = Intent(RuntimeEnvironment.getApplication(), ExampleActivity::class.java)
            .putExtra(ExampleActivity.EXTRA_ADN_ENDPOINT, adn.url)
        val controller = Robolectric.buildActivity(ExampleActivity::class.java, intent)
        val activity = controller.get()
        activity.log = { lines += it; println(it) }
        controller.setup()
        val screen = activity.window.decorView

        awaitLine("ADN interstitial loaded")
        click(screen, ExampleActivity.SHOW_ADN_INTERSTITIAL)
        val ad = Robolectric.buildActivity(AdnFullscreenActivity::class.java, shadowOf(activity).nextStartedActivity).setup()
        click(ad.get().window.decorView, AdnClickElement.Close.key)
        ad.pause().stop().destroy()
        awaitLine("ADN interstitial dismissed")

        awaitLine("ADN native shown")
        click(screen, ExampleActivity.NATIVE_CTA)
        awaitLine("ADN native clicked")
        controller.pause().stop().destroy()
    }
}
