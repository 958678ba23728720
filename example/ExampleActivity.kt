/*
 * The example app: one screen, its views built in code, that uses the SDKs as an app does. Its
 * backend urls come in its Intent (EXTRA_*), where a real app would hold its own; every SDK
 * callback it hears becomes one line for [ExampleActivity.log]. ExampleRunner hosts it.
 */
package example

import android.app.Activity
import android.os.Bundle
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.compose.runtime.DisposableEffect
import io.adn.sdk.publisher.AdnAdError
import io.adn.sdk.publisher.AdnAdInfo
import io.adn.sdk.publisher.AdnAdPlacement
import io.adn.sdk.publisher.AdnAdRequest
import io.adn.sdk.publisher.AdnClickElement
import io.adn.sdk.publisher.AdnFullscreenAd
import io.adn.sdk.publisher.AdnFullscreenAdListener
import io.adn.sdk.publisher.AdnInitializationCallback
import io.adn.sdk.publisher.AdnNativeAd
import io.adn.sdk.publisher.AdnNativeAdContainer
import io.adn.sdk.publisher.AdnNativeAdListener
import io.adn.sdk.publisher.AdnNativeMediaOptions
import io.adn.sdk.publisher.AdnSdk

class ExampleActivity : Activity() {
    /** Hears each line of the screen (the runner prints them). */
    var log: (String) -> Unit = {}
    private lateinit var column: LinearLayout
    private val compose = ComposeHost()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        column = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        setContentView(ScrollView(this).apply { addView(column) })
        startAdn(intent.getStringExtra(EXTRA_ADN_ENDPOINT)!!)
    }

    override fun onDestroy() {
        compose.dispose()
        super.onDestroy()
    }

    /** A button tagged with its label, for the runner to find. */
    private fun button(label: String, onClick: () -> Unit) = Button(this).apply {
        text = label
        tag = label
        setOnClickListener { onClick() }
    }

    private fun startAdn(endpoint: String) {
        AdnSdk.setSdkParameter("endpoint", endpoint)
        AdnSdk.initialize(application, object : AdnInitializationCallback {
            override fun onSuccess() {
                log("ADN initialized, version ${AdnSdk.getVersion()}")
                loadAdnInterstitial()
                loadAdnNative()
            }

            override fun onFailure(error: AdnAdError) = log("ADN initialization failed: $error")
        })
    }

    private fun loadAdnInterstitial() {
        val ad = AdnSdk.getInterstitialAdInstance(this, object : AdnFullscreenAdListener {
            override fun onAdLoaded(ad: AdnFullscreenAd, adInfo: AdnAdInfo) {
                log("ADN interstitial loaded, price ${adInfo.price}")
                column.addView(button(SHOW_ADN_INTERSTITIAL) { ad.show() })
            }

            override fun onAdFailedToLoad(ad: AdnFullscreenAd, error: AdnAdError) = log("ADN interstitial failed: $error")
            override fun onAdShown(ad: AdnFullscreenAd) = log("ADN interstitial shown")
            override fun onAdClicked(ad: AdnFullscreenAd) = log("ADN interstitial clicked")
            override fun onAdDismissed(ad: AdnFullscreenAd) = log("ADN interstitial dismissed")
            override fun onUserRewarded(ad: AdnFullscreenAd) = log("ADN interstitial rewarded")
        })
        ad.load(AdnAdRequest.AdBidFetchRequest(AdnAdPlacement.INTERSTITIAL))
    }

    /** The native ad's views: its title, main media and call to action, shown through AdnNativeAdContainer. */
    private fun loadAdnNative() {
        val box = FrameLayout(this).also(column::addView)
        val ad = AdnSdk.getNativeAdInstance(this, object : AdnNativeAdListener {
            override fun onAdLoaded(ad: AdnNativeAd, adInfo: AdnAdInfo) = log("ADN native loaded, price ${adInfo.price}")
            override fun onAdFailedToLoad(ad: AdnNativeAd, error: AdnAdError) = log("ADN native failed: $error")
            override fun onAdClicked(ad: AdnNativeAd, element: AdnClickElement) = log("ADN native clicked: ${element.key}")
        })
        compose.setContent {
            AdnNativeAdContainer(ad) {
                renderingInfo.mainMediaComposable(AdnNativeMediaOptions()) { notifyAdElementClicked(AdnClickElement.MainMedia) }()
                DisposableEffect(renderingInfo) {
                    val info = renderingInfo
                    val views = LinearLayout(this@ExampleActivity).apply { orientation = LinearLayout.VERTICAL }
                    views.addView(TextView(this@ExampleActivity).apply { text = "${info.title} (${info.advertiser})" })
                    views.addView(info.mainMediaView)
                    views.addView(button(NATIVE_CTA) { notifyAdElementClicked(AdnClickElement.Cta) }.apply { text = info.callToAction })
                    box.addView(views)
                    log("ADN native shown: ${info.title}, ${info.body}, ${info.callToAction}")
                    onDispose { box.removeAllViews() }
                }
            }
        }
        ad.load(AdnAdRequest.AdBidFetchRequest(AdnAdPlacement.NATIVE))
    }

    companion object {
        const val EXTRA_ADN_ENDPOINT = "adn_endpoint"
        const val SHOW_ADN_INTERSTITIAL = "Show ADN interstitial"
        const val NATIVE_CTA = "native cta"
    }
}
