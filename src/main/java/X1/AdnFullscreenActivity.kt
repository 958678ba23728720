/*
 * Looks up the ad named by the uuid extra in AdnFullscreenAdImpl.showing and shows its bid, either
 * the markup in a WebView or the promoted app's text lines with a CTA button, under a close button
 * placed at the top end and tagged with Close's key. Shown is reported right after the content is
 * set, every click goes through click(), and dismissal is reported from onDestroy only when the
 * activity is finishing. If no ad matches the uuid, or the ad has no bid, the activity finishes at
 * once and reports nothing.
 */
package X1

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.dto.PromotedAppDto
import io.adn.sdk.publisher.AdnClickElement

/**
 * Shows a loaded fullscreen ad: its markup in a WebView, or its promoted app with the CTA, and a
 * close button. Closing it dismisses the ad.
 */
class AdnFullscreenActivity : Activity() {
    /**
     * Stays null when onCreate finishes early, so onDestroy then reports nothing.
     */
    private var ad: AdnFullscreenAdImpl? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val ad = AdnFullscreenAdImpl.showing[intent.getStringExtra(EXTRA_UUID)]
        val bid = ad?.bid
        if (ad == null || bid == null) {
            finish()
            return
        }
        this.ad = ad
        val app = bid.promoted_app
        val root = FrameLayout(this)
        root.addView(if (app != null) promotedAppView(app, bid.click_url) else markupView(bid.adm.orEmpty()))
        root.addView(
            button(app?.closeButtonText ?: "Close", AdnClickElement.Close) { finish() },
            FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, Gravity.TOP or Gravity.END),
        )
        setContentView(root)
        ad.onShown(bid)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Any destroy that is not finishing, such as one for a configuration change, leaves the ad
        // in showing so the recreated activity can find it again.
        if (isFinishing) ad?.onDismissed()
    }

    private fun markupView(markup: String): View = WebView(this).apply {
        webViewClient = object : WebViewClient() {
            @Suppress("OVERRIDE_DEPRECATION")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Every navigation from the markup counts as a click and is handed to another app;
                // returning true keeps the WebView on the ad itself.
                click(url)
                return true
            }
        }
        loadDataWithBaseURL(null, markup, "text/html", "UTF-8", null)
    }

    private fun promotedAppView(app: PromotedAppDto, clickUrl: String?): View = LinearLayout(this).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
        // listOfNotNull drops the missing fields, so an app with only a name shows a single line
        // above its CTA.
        listOfNotNull(app.name, app.description, app.bubbleText).forEach { line ->
            addView(TextView(context).apply { text = line; gravity = Gravity.CENTER })
        }
        addView(button(app.ctaText ?: "Install", AdnClickElement.Cta) { click(clickUrl) })
    }

    private fun button(text: String, element: AdnClickElement, onClick: () -> Unit) = Button(this).apply {
        this.text = text
        tag = element.key
        setOnClickListener { onClick() }
    }

    private fun click(url: String?) {
        // The click is reported even when there is no url; only a non-null url is then opened.
        ad?.onClicked()
        if (url == null) return
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            Log.w(AdnSdkImpl.TAG, "No app opens $url")
        }
    }

    internal companion object {
        const val EXTRA_UUID = "adn_ad_uuid"
    }
}
