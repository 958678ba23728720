package io.privonor.wave.sdk

import android.app.Activity
import android.app.Application
import androidx.annotation.MainThread
import io.privonor.wave.WaveException
import io.privonor.wave.WaveRuntime
import io.privonor.wave.WaveSdkStarter
import io.privonor.wave.ad.AdType
import io.privonor.wave.runWhenInitialized
import io.privonor.wave.sdk.adapter.MetaAdapterInfo
import io.privonor.wave.sdk.adapter.MintegralAdapterInfo
import io.privonor.wave.sdk.adapter.PangleAdapterInfo
import io.privonor.wave.sdk.adapter.VungleAdapterInfo
import io.privonor.wave.sdk.banner.PrivonorBannerAdListener
import io.privonor.wave.threading.cpuExecutor
import io.privonor.wave.threading.uiExecutor

/**
 * Wave SDK facade to use in the client app
 */
@Suppress("unused")
public object PrivonorWave {


    /**
     * Initialize WAVE SDK with provided app started hash
     *
     * @param application     your application's instance
     * @param sdkHash         your app started hash
     * @param initializationListener    an [PrivonorInitializationListener] for initialization callbacks
     */
    @JvmStatic
    @JvmOverloads
    public fun initialize(application: Application,
                          sdkHash: String? = null,
                          initializationListener: PrivonorInitializationListener? = null) {
        // With @JvmOverloads, Java callers get initialize(Application), (Application, String) and
        // the full three-argument form.
        WaveSdkStarter.init(application, sdkHash, initializationListener)
    }

    /**
     * Sets a new PrivonorInitializationListener
     *
     * @param listener an [PrivonorInitializationListener] for initialization callbacks
     */
    @JvmStatic
    public fun setInitializationListener(listener: PrivonorInitializationListener) {
        // The listener is set on the CPU executor, not on the caller's thread. A callback that
        // fires before this block runs goes to the previous listener.
        cpuExecutor {
            WaveSdkStarter.setInitializationListener(listener)
        }
    }

    /**
     * Returns whether user consent has been granted.
     *
     * Returns always false since Wave no longer provides a CMP service.
     */
    @JvmStatic
    public fun hasUserConsent(): Boolean {
        // The answer is fixed at false whatever setHasUserConsent received.
        android.util.Log.e("PrivonorWave", "CMP service is no longer provided by Wave.")
        return false
    }

    /**
     * Open the CMP screen
     *
     * Only logs an error and notifies the listener, since Wave no longer provides a CMP service.
     */
    @JvmStatic
    public fun openConsentScreen(activity: Activity, listener: PrivonorCMPListener? = null, force: Boolean = false) {
        android.util.Log.e("PrivonorWave", "CMP service is no longer provided by Wave.")
        // The listener is called synchronously on the caller's thread; activity and force are
        // ignored.
        listener?.onFinished()
    }

    /**
     * Sets user consent
     */
    @JvmStatic
    @Suppress("unused")
    public fun setHasUserConsent(consent: Boolean) {
        // Once initialized the setter still goes through cpuExecutor, so the runtime call always
        // leaves the caller's thread. Before init it is deferred through delayOnInit. The settings
        // setters below follow the same pattern.
        if (WaveSdkStarter.isInitialized()) {
            cpuExecutor {
                WaveRuntime.appService().setHasUserConsent(consent)
            }
        } else {
            delayOnInit { it.appService().setHasUserConsent(consent) }
        }
    }

    /**
     * No-op; impression data listeners are not notified.
     */
    @JvmStatic
    public fun addAdImpressionDataListener(listener: PrivonorImpressionDataListener) {
        // No-op
    }

    /**
     * No-op; impression data listeners are not notified.
     */
    @JvmStatic
    public fun removeAdImpressionDataListener(listener: PrivonorImpressionDataListener) {
        // No-op
    }

    /**
     * Enables the WAVE Vungle Adapter
     * <p>
     * No-op.
     */
    @JvmStatic
    @JvmOverloads
    public fun enableVungleAdapter(adapterModel: VungleAdapterInfo, listener: PrivonorAdapterListener? = null) { }

    /**
     * No-op: the adapter model is ignored and the listener is never called.
     */
    @JvmStatic
    @JvmOverloads
    public fun enablePangleAdapter(adapterModel: PangleAdapterInfo, listener: PrivonorAdapterListener? = null) { }

    /**
     * No-op: the adapter model is ignored and the listener is never called.
     */
    @JvmStatic
    @JvmOverloads
    public fun enableMetaAdapter(adapterModel: MetaAdapterInfo, listener: PrivonorAdapterListener? = null) { }

    /**
     * No-op: the adapter model is ignored and the listener is never called.
     */
    @JvmStatic
    @JvmOverloads
    public fun enableMintegralAdapter(adapterModel: MintegralAdapterInfo, listener: PrivonorAdapterListener? = null) { }

    /**
     * Indicate if it's needed to treat all the traffic in your application as subject to COPPA (Children's Online Privacy Protection Act) laws or regulations
     */
    @JvmStatic
    public fun setCOPPA(enabled: Boolean) {
        if (WaveSdkStarter.isInitialized()) {
            cpuExecutor {
                WaveRuntime.appService().setCoppa(enabled)
            }
        } else {
            delayOnInit { it.appService().setCoppa(enabled) }
        }
    }

    /**
     * Indicate if the "Do Not Sell" option is selected by the user.
     *
     * @param enabled true if the "Do Not Sell" option is selected by the user, false otherwise.
     */
    @JvmStatic
    public fun setDoNotSell(enabled: Boolean) {
        if (WaveSdkStarter.isInitialized()) {
            cpuExecutor {
                WaveRuntime.appService().setDoNotSell(enabled)
            }
        } else {
            delayOnInit { it.appService().setDoNotSell(enabled) }
        }
    }

    @JvmStatic
    public fun initialize(application: Application,
                          sdkHash: String?,
                          cmpDisabled: Boolean?,
                          initializationListener: PrivonorInitializationListener?) {
        // cmpDisabled is accepted only for source compatibility. It never reaches WaveSdkStarter,
        // so its value has no effect.
        initialize(application, sdkHash, initializationListener)
    }

    @JvmStatic
    public fun initialize(application: Application, sdkHash: String?, cmpDisabled: Boolean?) {
        // The explicit casts pick the three-argument listener overload. A bare null would match
        // both this and the Boolean? overload and not compile.
        initialize(application, sdkHash, null as PrivonorInitializationListener?)
    }

    @JvmStatic
    public fun initialize(application: Application, cmpDisabled: Boolean?, initializationListener: PrivonorInitializationListener?) {
        // Casting null to String? stops it from also matching the (Application, Boolean?,
        // listener) overload, which would recurse into this same function.
        initialize(application, null as String?, initializationListener)
    }

    @JvmStatic
    public fun initialize(application: Application, cmpDisabled: Boolean?) {
        // Both nulls are cast because several initialize overloads accept (Application, null,
        // null).
        initialize(application, null as String?, null as PrivonorInitializationListener?)
    }

    // region Banner Ads
    /**
     * Display a banner ad immediately
     *
     * @param placementId       The Placement Id for the ad format.
     */
    @JvmStatic
    public fun showBannerAd(placementId: String) {
        // Before initialization this call is dropped, not queued. A show issued too early has to
        // be repeated by the caller. The same holds for hide, destroy and the auto-refresh calls
        // below.
        if (WaveSdkStarter.isInitialized()) {
            WaveRuntime.banner().show(placementId)
        }
    }

    /**
     * Hide a banner ad
     *
     * @param placementId       The Placement Id for the ad format.
     */
    @JvmStatic
    public fun hideBannerAd(placementId: String) {
        if (WaveSdkStarter.isInitialized()) {
            WaveRuntime.banner().hide(placementId)
        }
    }

    /**
     * Destroy a banner ad
     *
     * @param placementId       The Placement Id for the ad format.
     */
    @JvmStatic
    public fun destroyBannerAd(placementId: String) {
        if (WaveSdkStarter.isInitialized()) {
            WaveRuntime.banner().destroy(placementId)
        }
    }

    /**
     * Start an auto-refresh with the current interval for a banner ad
     *
     * @param placementId       The Placement Id for the ad format.
     */
    @JvmStatic
    public fun startBannerAutoRefresh(placementId: String) {
        if (WaveSdkStarter.isInitialized()) {
            WaveRuntime.banner().startAutoRefresh(placementId)
        }
    }

    /**
     * Stop an auto-refresh with the current interval for a banner ad
     *
     * @param placementId       The Placement Id for the ad format.
     */
    @JvmStatic
    public fun stopBannerAutoRefresh(placementId: String) {
        if (WaveSdkStarter.isInitialized()) {
            WaveRuntime.banner().stopAutoRefresh(placementId)
        }
    }

    /**
     * Loads a banner ad with the provided settings.
     *
     * @param placementId       The Placement Id for the ad format.
     *
     * @param activity          the activity on which this request is executed.
     *
     * @param bannerConfig      the configuration of the banner request
     *
     * @param callback          the callback to be notified if an error occurs.
     *
     */
    @JvmStatic
    @JvmOverloads
    public fun loadBannerAd(activity: Activity,
                            placementId: String,
                            bannerConfig: PrivonorBannerConfig,
                            callback: PrivonorBannerAdListener? = null) {
        if (WaveSdkStarter.isInitialized()) {
            cpuExecutor {
                WaveRuntime.banner().loadBanner(activity, placementId, bannerConfig, callback)
            }
        } else {
            // The queued lambda captures the activity and keeps a reference to it until
            // initialization completes and the block runs.
            delayOnInit { it.banner().loadBanner(activity, placementId, bannerConfig, callback) }
        }
    }
    // endregion Banner Ads

    // region Interstitial video

    @JvmStatic
    @JvmOverloads
    public fun loadInterstitialAd(placementId: String,
                                  callback: PrivonorAdListener? = null) {
        if (WaveSdkStarter.isInitialized()) {
            cpuExecutor {
                WaveRuntime.ad().requestPlacement(placementId, AdType.INTERSTITIAL, callback)
            }
        } else {
            delayOnInit { it.ad().requestPlacement(placementId, AdType.INTERSTITIAL, callback) }
        }
    }

    @JvmStatic
    public fun isInterstitialAdAvailable(placementId: String): Boolean {
        // Reports false, rather than waiting, while the SDK is not initialized. Only the placement
        // id is passed to hasPlacement, not the ad type.
        return if (WaveSdkStarter.isInitialized()) {
            WaveRuntime.ad().hasPlacement(placementId)
        } else {
            false
        }
    }

    @JvmStatic
    @JvmOverloads
    @MainThread
    public fun showInterstitialAd(activity: Activity,
                                  placementId: String,
                                  callback: PrivonorAdShowListener? = null) {
        // Runs inline on the caller's thread, which must be the main thread, since showing needs
        // the activity. It is never deferred until init.
        if (WaveSdkStarter.isInitialized()) {
            WaveRuntime.ad().showPlacement(activity, placementId, AdType.INTERSTITIAL, callback)
        } else {
            // Without init there is nothing to show, so the error goes out through uiExecutor and
            // the listener is called on the UI thread. With no callback the call is silently
            // ignored.
            callback?.let {
                uiExecutor {
                    callback.onError(WaveException("Not initialized"))
                }
            }
        }
    }

    // endregion Interstitial video

    // region Rewarded video

    @JvmStatic
    @JvmOverloads
    public fun loadRewardedAd(placementId: String,
                              callback: PrivonorAdListener? = null) {
        if (WaveSdkStarter.isInitialized()) {
            cpuExecutor {
                WaveRuntime.ad().requestPlacement(placementId, AdType.VIDEO_REWARDED, callback)
            }
        } else {
            delayOnInit { it.ad().requestPlacement(placementId, AdType.VIDEO_REWARDED, callback) }
        }
    }

    @JvmStatic
    public fun isRewardedAdAvailable(placementId: String): Boolean {
        // Same check as the interstitial one: the answer depends on the placement id alone.
        return if (WaveSdkStarter.isInitialized()) {
            WaveRuntime.ad().hasPlacement(placementId)
        } else {
            false
        }
    }

    @JvmStatic
    @JvmOverloads
    @MainThread
    public fun showRewardedAd(activity: Activity,
                              placementId: String,
                              callback: PrivonorRewardedAdShowListener? = null) {
        if (WaveSdkStarter.isInitialized()) {
            WaveRuntime.ad().showPlacement(activity, placementId, AdType.VIDEO_REWARDED, callback)
        } else {
            callback?.let {
                uiExecutor {
                    callback.onError(WaveException("Not initialized"))
                }
            }
        }
    }

    // endregion Rewarded video

    // region Params

    /**
     * Set a user id
     *
     * @param userId id of user [String]
     */
    @JvmStatic
    public fun setUserId(userId: String) {
        if (WaveSdkStarter.isInitialized()) {
            cpuExecutor {
                WaveRuntime.userIdService().setUserId(userId)
            }
        } else {
            delayOnInit { it.userIdService().setUserId(userId) }
        }
    }

    /**
     * Set a user ad profile
     *
     * @param userProfile info related to the user [PrivonorUserProfile]
     */
    public fun setUserProfile(userProfile: PrivonorUserProfile?) {
        if (WaveSdkStarter.isInitialized()) {
            cpuExecutor {
                WaveRuntime.userIdService().setUserProfile(userProfile)
            }
        } else {
            delayOnInit { it.userIdService().setUserProfile(userProfile) }
        }
    }

    /**
     * Set and initialize with a custom wrapper x sdk version
     *
     * @param wrapper custom wrapper [String]
     * @param wrapperVersion custom wrapper version [String]
     */
    @JvmStatic
    public fun updateWrapper(wrapper: String, wrapperVersion: String) {
        if (WaveSdkStarter.isInitialized()) {
            cpuExecutor {
                WaveRuntime.referrerService().setWrapper(wrapper, wrapperVersion)
            }
        } else {
            delayOnInit { it.referrerService().setWrapper(wrapper, wrapperVersion) }
        }
    }

    /**
     * Set UA parameters
     *
     * @param uaParams [UserAcquisitionParameters] parameters holder
     */
    @JvmStatic
    public fun setUAParameters(uaParams: UserAcquisitionParameters) {
        if (WaveSdkStarter.isInitialized()) {
            cpuExecutor {
                WaveRuntime.uaParameterService().setUAParameters(uaParams)
            }
        } else {
            delayOnInit { it.uaParameterService().setUAParameters(uaParams) }
        }
    }

    /**
     * Runs [block] with the runtime once the SDK is initialized.
     */
    private inline fun delayOnInit(crossinline block: (WaveRuntime) -> Unit) {
        // Two hops: the block is first handed to cpuExecutor, then parked on the init queue, so
        // callers never block and the work runs only once the SDK reports it is initialized. Calls
        // queued before init keep the order in which they reached the queue.
        cpuExecutor {
            // The WaveRuntime object itself is passed to the block, so queued lambdas reach
            // services through it.
            WaveRuntime.initQueue().runWhenInitialized { block(WaveRuntime) }
        }
    }
}
