/*
 * Launcher creates a Browser, stores it in the shared open map under its uuid and starts this
 * activity with that uuid as an extra. onCreate looks the browser up, links itself to it and loads
 * its url with JavaScript enabled. release marks the browser and finishes the linked activity.
 * onDestroy, when the activity is finishing, removes the entry and sends onClosed.
 */
package io.adn.sdk.publisher.inappbrowser

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * The SDK's in-app browser: the ad's page in a WebView, closed by back or by release(). An app
 * hands [Launcher] to AdnSdk.getNativeAdInstance to open ad clicks here.
 */
class AdnInAppBrowserActivity : Activity() {
    private var browser: Browser? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra or an unknown uuid finds nothing, for example after the process restarts
        // and the in-memory map starts empty.
        val browser = intent.getStringExtra(EXTRA_UUID)?.let(open::get)
        this.browser = browser
        // A browser released before its activity started closes at once. The onDestroy that
        // follows still sends onClosed.
        if (browser == null || browser.released) {
            finish()
            return
        }
        // The link lets release() finish this activity.
        browser.activity = this
        val webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            // Called for the main frame only.
            @Suppress("OVERRIDE_DEPRECATION")
            override fun onReceivedError(view: WebView, errorCode: Int, description: String?, failingUrl: String?) {
                browser.listener.onPageFailed(browser, AdnWebViewError(errorCode, description))
            }
        }
        webView.loadUrl(browser.url)
        setContentView(webView)
    }

    override fun onDestroy() {
        super.onDestroy()
        val browser = browser ?: return
        // Only a real finish drops the entry and sends onClosed. A recreation, such as after
        // rotation, finds the browser again in onCreate and reloads its url.
        if (isFinishing) {
            open.remove(browser.uuid)
            browser.listener.onClosed(browser)
        }
    }

    private class Browser(val url: String, val listener: AdnInAppBrowserListener) : AdnInAppBrowser {
        override val uuid: String = UUID.randomUUID().toString()
        /**
         * Written on the main thread, but release may read it from any thread.
         */
        @Volatile var activity: Activity? = null
        @Volatile var released = false

        override fun release() {
            released = true
            activity?.finish()
        }
    }

    /** Opens each url in a new AdnInAppBrowserActivity. */
    object Launcher : AdnInAppBrowserLauncher {
        override fun launch(activity: Activity, url: String, listener: AdnInAppBrowserListener): AdnInAppBrowser {
            val browser = Browser(url, listener)
            open[browser.uuid] = browser
            activity.startActivity(Intent(activity, AdnInAppBrowserActivity::class.java).putExtra(EXTRA_UUID, browser.uuid))
            return browser
        }
    }

    private companion object {
        const val EXTRA_UUID = "adn_browser_uuid"
        val open = ConcurrentHashMap<String, Browser>()
    }
}
