/*
 * The example app: one screen, its views built in code, that uses the Wave and ADN SDKs as an app
 * does. Its backend urls come in its Intent (EXTRA_*), where a real app would hold its own; every
 * SDK callback it hears becomes one line for [ExampleActivity.log]. ExampleRunner hosts it.
 */
package example

import android.os.Bundle
import android.preference.PreferenceManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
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
import io.privonor.wave.SharedPreferencesReader
import io.privonor.wave.WaveException
import io.privonor.wave.sdk.PrivonorAdListener
import io.privonor.wave.sdk.PrivonorInitializationListener
import io.privonor.wave.sdk.PrivonorRewardedAdShowListener
import io.privonor.wave.sdk.PrivonorWave
import io.privonor.wave.sdk.banner.PrivonorBannerAdListener
import io.privonor.wave.sdk.banner.PrivonorBannerSize
import io.privonor.wave.sdk.banner.ui.PrivonorBannerLayout

/**
 * Builds one vertical column inside a ScrollView and appends a view for each ad as its load
 * callback arrives, so the buttons appear in the order the SDKs answer and not in the order the
 * loads were started.
 */
class ExampleActivity : ComponentActivity() {
    /** Hears each line of the screen (the runner prints them). */
    var log: (String) -> Unit = {}
    /**
     * Set in onCreate before either SDK is started, so the load callbacks that add views to it
     * always find it set.
     */
    private lateinit var column: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A ScrollView takes a single direct child, so every ad view goes into this column and
        // never into the ScrollView itself.
        column = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        setContentView(ScrollView(this).apply { addView(column) })
        // The !! requires both extras to be present: an Intent without either one throws
        // NullPointerException here, before any SDK starts. The two SDKs start independently, and
        // their callbacks interleave in whatever order they arrive.
        startWave(intent.getStringExtra(EXTRA_WAVE_URL)!!)
        startAdn(intent.getStringExtra(EXTRA_ADN_ENDPOINT)!!)
    }

    /** A button tagged with its label, for the runner to find. */
    private fun button(label: String, onClick: () -> Unit) = Button(this).apply {
        text = label
        // The tag repeats the label so that findViewWithTag can locate the button by its text; if
        // two buttons shared a label, that lookup would return only the first one it finds.
        tag = label
        setOnClickListener { onClick() }
    }

    private fun startWave(url: String) {
        // The backend url is an app setting that the SDK reads at its start.
        @Suppress("DEPRECATION")
        PreferenceManager.getDefaultSharedPreferences(this).edit()
            .putString(SharedPreferencesReader.ENVIRONMENT_URL_KEY, url).commit()
        // Each Wave load starts only after a successful initialize; if initialization fails, the
        // screen gets only the failure line and no ad buttons.
        PrivonorWave.initialize(application, WAVE_HASH, object : PrivonorInitializationListener {
            override fun onInitializationSuccess() {
                log("Wave initialized")
                loadWave(WAVE_INTERSTITIAL, rewarded = false)
                loadWave(WAVE_REWARDED, rewarded = true)
                loadWaveBanner()
            }

            override fun onInitializationFailed(exception: WaveException) = log("Wave initialization failed: ${exception.message}")
        })
    }

    /** Loads a Wave fullscreen ad; once loaded, a button shows it. */
    private fun loadWave(placementId: String, rewarded: Boolean) {
        // One show listener serves both kinds of ad. onError logs the outer placementId, while the
        // other callbacks log the id that the SDK passes back, which shadows it.
        val show = object : PrivonorRewardedAdShowListener {
            override fun onError(exception: WaveException) = log("Wave $placementId error: ${exception.message}")
            override fun onAdShown(placementId: String) = log("Wave $placementId shown")
            override fun onAdClicked(placementId: String) = log("Wave $placementId clicked")
            override fun onAdClosed(placementId: String) = log("Wave $placementId closed")
            override fun onUserRewarded(placementId: String) = log("Wave $placementId: user rewarded")
        }
        val listener = object : PrivonorAdListener {
            override fun onAdLoaded(placementId: String) {
                log("Wave $placementId loaded")
                // The button appears only once the ad has loaded, labelled and tagged for example
                // "Show interstitial". Each onAdLoaded call adds another button.
                column.addView(button("Show $placementId") {
                    // The captured rewarded flag picks the show call, matching the load call that
                    // was used below.
                    if (rewarded) PrivonorWave.showRewardedAd(this@ExampleActivity, placementId, show)
                    else PrivonorWave.showInterstitialAd(this@ExampleActivity, placementId, show)
                })
            }

            override fun onAdLoadFailed(placementId: String, exception: WaveException) = log("Wave $placementId failed: ${exception.message}")
        }
        // The same listener serves either load call; only the flag decides between the rewarded
        // and the interstitial load.
        if (rewarded) PrivonorWave.loadRewardedAd(placementId, listener) else PrivonorWave.loadInterstitialAd(placementId, listener)
    }

    private fun loadWaveBanner() {
        val banner = PrivonorBannerLayout(this)
        banner.setBannerPlacementId(WAVE_BANNER)
        banner.setBannerSize(PrivonorBannerSize.MOBILE_LEADERBOARD)
        // The banner joins the column before load is called, so it keeps its place among the views
        // whether or not the load succeeds.
        column.addView(banner)
        banner.load(object : PrivonorBannerAdListener {
            override fun onBannerAdLoaded() = log("Wave banner loaded")
            override fun onBannerAdShown() = log("Wave banner shown")
            override fun onBannerAdDismissed() = log("Wave banner dismissed")
            override fun onBannerAdLoadFailed(exception: Exception) = log("Wave banner failed: ${exception.message}")
        })
    }

    private fun startAdn(endpoint: String) {
        // The endpoint is set before initialize is called, on the line below.
        AdnSdk.setSdkParameter("endpoint", endpoint)
        AdnSdk.initialize(application, object : AdnInitializationCallback {
            override fun onSuccess() {
                log("ADN initialized, version ${AdnSdk.getVersion()}")
                // The interstitial load runs before the native load, and both run only after a
                // successful initialize.
                loadAdnInterstitial()
                loadAdnNative()
            }

            override fun onFailure(error: AdnAdError) = log("ADN initialization failed: $error")
        })
    }

    private fun loadAdnInterstitial() {
        // Inside these callbacks, ad is the instance that the SDK passes in, which shadows the val
        // being declared here.
        val ad = AdnSdk.getInterstitialAdInstance(this, object : AdnFullscreenAdListener {
            override fun onAdLoaded(ad: AdnFullscreenAd, adInfo: AdnAdInfo) {
                log("ADN interstitial loaded, price ${adInfo.price}")
                // This button is tagged with SHOW_ADN_INTERSTITIAL, the constant that the runner
                // looks for.
                column.addView(button(SHOW_ADN_INTERSTITIAL) { ad.show() })
            }

            override fun onAdFailedToLoad(ad: AdnFullscreenAd, error: AdnAdError) = log("ADN interstitial failed: $error")
            override fun onAdShown(ad: AdnFullscreenAd) = log("ADN interstitial shown")
            override fun onAdClicked(ad: AdnFullscreenAd) = log("ADN interstitial clicked")
            override fun onAdDismissed(ad: AdnFullscreenAd) = log("ADN interstitial dismissed")
            override fun onUserRewarded(ad: AdnFullscreenAd) = log("ADN interstitial rewarded")
        })
        // load is called only after the listener has been attached through
        // getInterstitialAdInstance.
        ad.load(AdnAdRequest.AdBidFetchRequest(AdnAdPlacement.INTERSTITIAL))
    }

    /** The native ad in a ComposeView: its title, main media and call to action, shown through AdnNativeAdContainer. */
    private fun loadAdnNative() {
        // This listener only logs; the views that show the ad are built below, before load is even
        // called.
        val ad = AdnSdk.getNativeAdInstance(this, object : AdnNativeAdListener {
            override fun onAdLoaded(ad: AdnNativeAd, adInfo: AdnAdInfo) = log("ADN native loaded, price ${adInfo.price}")
            override fun onAdFailedToLoad(ad: AdnNativeAd, error: AdnAdError) = log("ADN native failed: $error")
            override fun onAdClicked(ad: AdnNativeAd, element: AdnClickElement) = log("ADN native clicked: ${element.key}")
        })
        // The ComposeView goes into the column at once, before the ad loads; what it draws comes
        // from renderingInfo inside AdnNativeAdContainer's content.
        column.addView(ComposeView(this).apply {
            setContent {
                AdnNativeAdContainer(ad) {
                    val info = renderingInfo
                    OneUnderAnother {
                        AndroidView({ TextView(it) }) { it.text = "${info.title} (${info.advertiser})" }
                        // mainMediaComposable returns a composable lambda, and the trailing ()
                        // calls it inside this composition. Clicks on the media report MainMedia.
                        info.mainMediaComposable(AdnNativeMediaOptions()) { notifyAdElementClicked(AdnClickElement.MainMedia) }()
                        // The button keeps its NATIVE_CTA tag while update replaces its text with
                        // the ad's call to action on each recomposition, so it is found by tag and
                        // not by the text it shows.
                        AndroidView({ button(NATIVE_CTA) { notifyAdElementClicked(AdnClickElement.Cta) } }) { it.text = info.callToAction }
                    }
                    // Keyed on info, this effect logs once for each distinct rendering info, so a
                    // reload that brings new info logs again.
                    LaunchedEffect(info) { log("ADN native shown: ${info.title}, ${info.body}, ${info.callToAction}") }
                }
            }
        })
        ad.load(AdnAdRequest.AdBidFetchRequest(AdnAdPlacement.NATIVE))
    }

    /** Its children one under another (a Column, which compose-ui alone does not have). */
    @Composable
    private fun OneUnderAnother(content: @Composable () -> Unit) = Layout(content) { children, constraints ->
        val rows = children.map { it.measure(constraints.copy(minHeight = 0)) }
        // The width is the widest child and the height is the sum of the child heights: children
        // of 100x20 and 80x30 give 100x50, and no children give 0x0. minHeight is dropped so that
        // no child is stretched to the parent's minimum.
        layout(rows.maxOfOrNull { it.width } ?: 0, rows.sumOf { it.height }) {
            // The fold carries the next y: with heights 20 and 30, the rows are placed at 0 and at
            // 20.
            rows.fold(0) { y, row -> row.place(0, y); y + row.height }
        }
    }

    /**
     * The EXTRA_* keys name the Intent extras. The button labels also serve as view tags, which
     * ExampleRunner searches for.
     */
    companion object {
        const val EXTRA_WAVE_URL = "wave_url"
        const val WAVE_HASH = "example-app-hash"
        const val WAVE_INTERSTITIAL = "interstitial"
        const val WAVE_REWARDED = "rewarded"
        const val WAVE_BANNER = "banner"
        const val EXTRA_ADN_ENDPOINT = "adn_endpoint"
        const val SHOW_ADN_INTERSTITIAL = "Show ADN interstitial"
        const val NATIVE_CTA = "native cta"
    }
}
