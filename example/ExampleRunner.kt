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
import io.privonor.wave.R
import io.privonor.wave.dsp.domain.fullscreen.show.ui.FullscreenAdActivity
import io.privonor.wave.internal.PrivonorWaveInitProvider
import io.privonor.wave.stub.AdBackendStub
import io.privonor.wave.stub.WaveBackendStub
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class ExampleRunner {
    private val lines = CopyOnWriteArrayList<String>()
    private val wave = WaveBackendStub().also { AdBackendStub(it) }
    private val adn = AdnBackendStandIn()

    @After
    fun stop() {
        wave.close()
        adn.close()
    }

    /** Runs the main looper until a logged line starts with [start]. */
    private fun awaitLine(start: String) {
        val end = System.nanoTime() + 10_000_000_000
        while (lines.none { it.startsWith(start) }) {
            check(System.nanoTime() < end) { "no line \"$start\"" }
            Thread.sleep(10)
            // a frame's time: Compose recomposes on the Choreographer's frames
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
    }

    private fun click(screen: View, tag: String) = screen.findViewWithTag<View>(tag).performClick()

    /** Shows the Wave ad of [placementId], lets its countdown run out and clicks its dismiss button. */
    private fun showWave(activity: ExampleActivity, placementId: String, dismiss: Int) {
        awaitLine("Wave $placementId loaded")
        click(activity.window.decorView, "Show $placementId")
        val ad = Robolectric.buildActivity(FullscreenAdActivity::class.java, shadowOf(activity).nextStartedActivity).setup()
        awaitLine("Wave $placementId shown")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        ad.get().findViewById<View>(dismiss)!!.performClick()
        ad.pause().stop().destroy()
        awaitLine("Wave $placementId closed")
    }

    @Test
    fun run() {
        // The Android host creates the manifest's provider at process start, before any app code.
        Robolectric.setupContentProvider(PrivonorWaveInitProvider::class.java)
        val intent = Intent(RuntimeEnvironment.getApplication(), ExampleActivity::class.java)
            .putExtra(ExampleActivity.EXTRA_WAVE_URL, wave.url)
            .putExtra(ExampleActivity.EXTRA_ADN_ENDPOINT, adn.url)
        val controller = Robolectric.buildActivity(ExampleActivity::class.java, intent)
        val activity = controller.get()
        activity.log = { lines += it; println(it) }
        controller.setup()
        val screen = activity.window.decorView

        showWave(activity, ExampleActivity.WAVE_INTERSTITIAL, R.id.close_icon)
        showWave(activity, ExampleActivity.WAVE_REWARDED, R.id.reward_close_icon)
        awaitLine("Wave banner shown")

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
