/*
 * Shows one DSP fullscreen ad. onCreate looks up the session that start stored under the intent's
 * id and renders its markup in a WebView. It shows the promoted app's banner when there is one and
 * starts a countdown that ticks on the main looper. When the countdown ends, a rewarded session
 * gets its reward and the dismiss button appears. close lets the listener hear onClosed at most
 * once, whether finish or onDestroy runs first, and onDestroy removes the session from the shared
 * map.
 */
package io.privonor.wave.dsp.domain.fullscreen.show.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.webkit.WebView
import io.privonor.wave.R
import io.privonor.wave.dsp.domain.fullscreen.UIOptions
import io.privonor.wave.dsp.domain.fullscreen.show.ui.adview.widget.CountDownView
import io.privonor.wave.dsp.domain.fullscreen.show.ui.adview.widget.DismissButtonView
import io.privonor.wave.dsp.domain.fullscreen.show.ui.adview.widget.FoldableBannerView
import io.privonor.wave.gone
import io.privonor.wave.visible

/**
 * The screen of a fullscreen DSP ad: the creative in a WebView, a countdown, then the button that
 * closes it; for a rewarded ad the reward is granted when the countdown ends.
 */
class FullscreenAdActivity : Activity() {
    private lateinit var session: FullscreenAdSession
    private lateinit var countDown: CountDownView
    private lateinit var dismissButton: DismissButtonView
    private lateinit var skipButton: UIOptions.SkipButton
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Uptime at onCreate. The countdown's elapsed time is measured from it, so changes to the wall
     * clock don't affect the countdown.
     */
    private var startedAt = 0L
    /**
     * Set once onClosed has been sent, or when no session was found; after that close() does
     * nothing.
     */
    private var closed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing id or session ends the screen at once. closed is set first, so the close()
        // that finish runs doesn't touch the uninitialized session or skipButton.
        session = FullscreenAdSession.get(intent.getStringExtra(EXTRA_ID)) ?: run {
            closed = true
            finish()
            return
        }
        setContentView(R.layout.fullscreen_ad)
        skipButton = session.payload.uiOptionsOrDefault().skipButton
        findViewById<WebView>(R.id.creative)!!.apply {
            loadDataWithBaseURL(null, session.markup, "text/html", "UTF-8", null)
            // Each touch release counts as a click at its coordinates. Returning false lets the
            // WebView handle the touch as well.
            setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) session.events.onClicked(event.x, event.y)
                false
            }
        }
        session.payload.promotedApp?.let { app -> showPromotedApp(app) }
        dismissButton = findViewById(R.id.dismiss_button)!!
        dismissButton.gone()
        dismissButton.setOnClickListener { finish() }
        countDown = findViewById(R.id.count_down)!!
        countDown.setCountDownType(CountDownView.CountDownType.toCountDownType(skipButton.countdown.type, session.isReward))
        // startedAt has to be set before the first tick, which measures from it.
        startedAt = SystemClock.uptimeMillis()
        tick(skipButton)
        session.events.onShown()
    }

    /**
     * A tap on install reports a click at (0, 0) and opens the app's link. runCatching swallows
     * any failure to start the view intent.
     */
    private fun showPromotedApp(app: io.privonor.wave.dsp.domain.fullscreen.DspPayload.PromotedApp) {
        findViewById<FoldableBannerView>(R.id.foldable_banner)!!.apply {
            visible()
            setTitle(app.title)
            // A plain path: the ImageView decodes the cached file itself.
            session.iconPath?.let { setIconUri(Uri.parse(it)) }
            setRating(app.rating.orEmpty())
            setInstallClickListener {
                session.events.onClicked(0f, 0f)
                runCatching { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(app.link))) }
            }
        }
    }

    /**
     * Example: with 5 seconds, totalMs is 5000. At 4950 ms elapsed, the next delay is min(100, 50)
     * = 50, so the last tick lands on the end. With 0 seconds, the default, the first tick goes
     * straight to the end.
     */
    private fun tick(skipButton: UIOptions.SkipButton) {
        val totalMs = skipButton.countdown.seconds * 1000
        val elapsed = (SystemClock.uptimeMillis() - startedAt).toInt()
        if (elapsed < totalMs) {
            countDown.updateProgress(elapsed, totalMs)
            handler.postDelayed({ tick(skipButton) }, minOf(TICK_MS, (totalMs - elapsed).toLong()))
            return
        }
        // The end step runs only once, because no further tick is posted.
        countDown.gone()
        if (session.isReward) session.events.onRewarded()
        dismissButton.setButtonType(DismissButtonView.ButtonType.toButtonType(skipButton.type, session.isReward))
        dismissButton.visible()
    }

    /**
     * Tells the shown ad's close once, however the screen ends: the dismiss button, Back, or its destruction.
     */
    private fun close() {
        if (closed) return
        closed = true
        // SKIP, FAST_FORWARD and REWARD_GRANTED_SKIP count as skipped; CLOSE and
        // REWARD_GRANTED_CLOSE don't.
        val type = skipButton.type
        val skipped = type == UIOptions.SkipButton.Type.SKIP || type == UIOptions.SkipButton.Type.FAST_FORWARD ||
            type == UIOptions.SkipButton.Type.REWARD_GRANTED_SKIP
        session.events.onClosed(skipped)
    }

    override fun finish() {
        close()
        super.finish()
    }

    override fun onDestroy() {
        // Pending ticks are removed, so no tick runs after destruction.
        handler.removeCallbacksAndMessages(null)
        close()
        // session is still uninitialized when onCreate ended early.
        if (::session.isInitialized) FullscreenAdSession.remove(session.id)
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_ID = "io.privonor.wave.fullscreen.id"
        private const val TICK_MS = 100L

        /**
         * The session is stored before the activity starts because onCreate reads it by id. A
         * context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK to start an activity.
         */
        internal fun start(context: Context, session: FullscreenAdSession) {
            FullscreenAdSession.put(session)
            val intent = Intent(context, FullscreenAdActivity::class.java).putExtra(EXTRA_ID, session.id)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
