package com.renlarix.sdk.ad.rendering.splashad

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView

/**
 * Shows a splash ad in [container]: the web view loads the markup under the placeholder [image]
 * (kept hidden while there is one), and the page's load runs the transition.
 */
class SplashAdController(private val container: ViewGroup, private val image: ImageView?) {
    val webView = WebView(container.context)

    fun load(markup: String) {
        webView.visibility = if (image != null) View.INVISIBLE else View.VISIBLE
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                val transition: () -> Unit =
                    if (image != null) RequestTransitionImageRemover(image, this@SplashAdController)
                    else RequestTransitionNoOp
                transition()
            }
        }
        container.addView(
            webView, 0,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        webView.loadDataWithBaseURL(null, markup, "text/html", "UTF-8", null)
    }
}
