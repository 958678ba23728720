package io.adn.sdk.publisher

import X1.AdnSdkImpl

import android.app.Activity
import android.content.Context

import io.adn.sdk.publisher.inappbrowser.AdnInAppBrowserLauncher

/**
 * Main SDK class used to interact with the SDK.
 */
public object AdnSdk {

    /**
     * Returns a string containing information about the SDK state.
     *
     * @return A string containing information about the SDK state.
     */
    @JvmStatic
    public fun logSdkDebugInfo(): String {
        // Every method here forwards directly to AdnSdkImpl.instance and adds no checks or threading
        // of its own.
        return AdnSdkImpl.instance.logSdkDebugInfo()
    }

    /**
     * Initializes the SDK, and notifies listener on the status of initialization.
     *
     * @param context The context.
     * @param initializationCallback Callback for receiving initialization result.
     */
    @JvmStatic
    public fun initialize(
        context: Context,
        initializationCallback: AdnInitializationCallback
    ) {
        // Initialization results arrive only through initializationCallback; nothing is returned
        // here.
        AdnSdkImpl.instance.initialize(context, initializationCallback)
    }

    /**
     * Returns true if the SDK has been fully initialized, false otherwise.
     *
     * @return True if the SDK has been fully initialized, false otherwise.
     */
    @JvmStatic
    public fun isInitialized(): Boolean = AdnSdkImpl.instance.isInitialized()

    /**
     * Mutes or unmutes ads.
     *
     * @param muted When set to true, ads are muted.
     */
    @JvmStatic
    public fun setAdsMuted(muted: Boolean) {
        AdnSdkImpl.instance.setAdsMuted(muted)
    }

    /**
     * Sets the SDK in verbose mode when true.
     *
     * @param isVerbose When set to true, the SDK will be in verbose mode.
     */
    @JvmStatic
    public fun setVerbose(isVerbose: Boolean) {
        AdnSdkImpl.instance.setVerbose(isVerbose)
    }

    /**
     * Sets the SDK in test mode when true.
     *
     * @param isTesting When set to true, the SDK will be in test mode.
     */
    @JvmStatic
    public fun setTestMode(isTesting: Boolean) {
        AdnSdkImpl.instance.setTestMode(isTesting)
    }

    /**
     * Sets the type of mediation used.
     */
    @JvmStatic
    public fun setMediationType(mediationType: AdnMediationType) {
        AdnSdkImpl.instance.setMediationType(mediationType)
    }

    /**
     * Returns a version string of the SDK.
     *
     * @return A version string of the SDK.
     */
    @JvmStatic
    public fun getVersion(): String {
        return AdnSdkImpl.instance.getVersion()
    }

    /**
     * Sets a map of publisher signals for targeted advertising.
     *
     * @param signals A map of publisher signals.
     */
    @JvmStatic
    public fun setPublisherSignals(signals: Map<String, Any>) {
        // The map's values are non-null Any, so a Java caller passing a null value cannot be
        // expressed in Kotlin.
        AdnSdkImpl.instance.setPublisherSignals(signals)
    }

    /**
     * Sets a map of publisher signals for targeted advertising from a JSON string.
     *
     * @param jsonString A JSON string representing the publisher signals.
     */
    @JvmStatic
    public fun setPublisherSignals(jsonString: String) {
        // The JSON overload forwards to a different entry than the map overload, and nothing here
        // parses or validates the string.
        AdnSdkImpl.instance.setPublisherSignals(jsonString)
    }

    /**
     * Sets an SDK parameter.
     *
     * @param key The key of the parameter.
     * @param value The value of the parameter.
     */
    @JvmStatic
    public fun setSdkParameter(key: String, value: Any) {
        // value is non-null Any, so Kotlin rejects null at compile time and a Java caller passing
        // null fails the generated null check before forwarding.
        AdnSdkImpl.instance.setSdkParameter(key, value)
    }

    /**
     * Gets the bid token for signal collection.
     *
     * @param adPlacement The ad placement.
     * @param callback The callback to receive the bid token.
     */
    @JvmStatic
    public fun getBidToken(adPlacement: AdnAdPlacement, callback: AdnBidTokenCallback) {
        // The token arrives through callback rather than as a return value.
        AdnSdkImpl.instance.getBidToken(adPlacement, callback)
    }

    /**
     * Creates an interstitial ad instance.
     *
     * @param activity The activity.
     * @param listener Callback for ad events.
     * @return The interstitial ad instance.
     */
    @JvmStatic
    public fun getInterstitialAdInstance(
        activity: Activity,
        listener: AdnFullscreenAdListener
    ): AdnFullscreenAd = AdnSdkImpl.instance.getFullscreenAdInstance(AdnAdPlacement.INTERSTITIAL, activity, listener)

    /**
     * Creates a rewarded ad instance.
     *
     * @param activity The activity.
     * @param listener Callback for ad events.
     * @return The rewarded ad instance.
     */
    @JvmStatic
    public fun getRewardedAdInstance(
        activity: Activity,
        listener: AdnFullscreenAdListener
    ): AdnFullscreenAd = AdnSdkImpl.instance.getFullscreenAdInstance(AdnAdPlacement.REWARDED, activity, listener)

    /**
     * Gets a native ad instance.
     *
     * @param activity The activity.
     * @param listener Callback for receiving native ad instance.
     * @param inAppBrowserLauncher Optional custom launcher for in-app browser.
     */
    @JvmStatic
    public fun getNativeAdInstance(
        activity: Activity,
        listener: AdnNativeAdListener,
        inAppBrowserLauncher: AdnInAppBrowserLauncher? = null
    ): AdnNativeAd {
        // A null inAppBrowserLauncher is passed on unchanged. The default lets Kotlin callers omit
        // it, but Java callers must pass it because there is no @JvmOverloads.
        return AdnSdkImpl.instance.getNativeAdInstance(activity, listener, inAppBrowserLauncher)
    }
}
