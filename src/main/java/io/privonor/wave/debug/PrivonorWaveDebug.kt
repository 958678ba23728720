package io.privonor.wave.debug

import android.app.Activity
import android.content.Context
import io.privonor.wave.EnvironmentConfig
import io.privonor.wave.sdk.PrivonorAdListener
import io.privonor.wave.sdk.PrivonorBannerConfig
import io.privonor.wave.sdk.banner.PrivonorBannerAdListener
import io.privonor.wave.threading.cpuExecutor
import io.privonor.wave.threading.uiExecutor
import io.privonor.wave.DeviceSize

/**
 * Most members here have empty bodies, so calls to them have no effect. Only
 * listenToEnvironmentChange and versionName do anything.
 */
object PrivonorWaveDebug {
    /**
     * Default implementation of this method does nothing.
     */
    @JvmStatic
    @Suppress("EmptyFunctionBlock")
    fun setCustomIP(ip: String?) {
    }

    /**
     * Default implementation of this method does nothing.
     */
    @JvmStatic
    @Suppress("EmptyFunctionBlock")
    fun setCustomOSVersion(version: String?) {
    }

    /**
     * Default implementation of this method does nothing.
     */
    @JvmStatic
    @Suppress("EmptyFunctionBlock")
    fun setCustomDeviceModel(model: String?) {
    }

    /**
     * Default implementation of this method does nothing.
     */
    @JvmStatic
    @Suppress("EmptyFunctionBlock")
    fun setCustomCarrier(carrier: String?) {
    }

    /**
     * Default implementation of this method does nothing.
     */
    @JvmStatic
    @Suppress("EmptyFunctionBlock")
    fun setCustomLanguage(language: String?) {
    }

    /**
     * Default implementation of this method does nothing.
     */
    @JvmStatic
    @Suppress("EmptyFunctionBlock")
    fun setCustomDeviceSize(size: DeviceSize?) {
    }

    /**
     * Default implementation of this method does nothing.
     */
    @JvmStatic
    @Suppress("EmptyFunctionBlock")
    fun setTabletDeviceType(isTablet: Boolean?) {
    }

    /**
     * Default implementation of this method does nothing.
     */
    @JvmStatic
    @Suppress("EmptyFunctionBlock")
    fun setCustomScreenPPI(ppi: Int?) {
    }

    /**
     * Default implementation of this method does nothing.
     */
    @Suppress("EmptyFunctionBlock")
    fun updateEnvironment(environment: String) {
    }

    /**
     * Forwards every environment change as a (name, url) pair to [action] on the UI thread.
     */
    fun listenToEnvironmentChange(action: (Pair<String, String>) -> Unit) {
        // Registration runs later on the CPU executor, so a change made right after this returns
        // can be missed. Each call adds one more listener.
        cpuExecutor {
            EnvironmentConfig.addChangeListener {
                // Hopping to the UI executor lets action touch views. Delivery is therefore
                // asynchronous and may follow later changes.
                uiExecutor {
                    action(it.name to it.url)
                }
            }
        }
    }

    /**
     * Default implementation of this method does nothing.
     */
    @JvmStatic
    @Suppress("EmptyFunctionBlock")
    fun setTestUser(checked: Boolean) {
    }

    /**
     * Default implementation of this method does nothing.
     */
    @JvmStatic
    @Suppress("EmptyFunctionBlock")
    fun throwUnhandledException() {
    }

    /**
     * Default implementation of this method does nothing.
     */
    @Suppress("EmptyFunctionBlock")
    fun loadMockedBanner(
        isPrivonor: Boolean,
        activity: Activity,
        placementId: String,
        bannerConfig: PrivonorBannerConfig,
        rawId: Int,
        listener: PrivonorBannerAdListener?,
    ) {
    }

    /**
     * Default implementation of this method does nothing.
     */
    @Suppress("EmptyFunctionBlock")
    fun loadMockedMraid(
        isPrivonor: Boolean,
        placementId: String,
        rawId: Int,
        listener: PrivonorAdListener?,
    ) {
    }

    /**
     * Empty body; a call has no effect.
     */
    @Suppress("EmptyFunctionBlock")
    fun loadMockedInterstitialVast(
        isPrivonor: Boolean,
        placementId: String,
        rawId: Int,
        listener: PrivonorAdListener?,
    ) {
    }

    /**
     * Empty body; a call has no effect.
     */
    @Suppress("EmptyFunctionBlock")
    fun loadMockedRewardedVast(
        isPrivonor: Boolean,
        placementId: String,
        rawId: Int,
        listener: PrivonorAdListener?,
    ) {
    }

    /**
     * Default implementation of this method does nothing.
     */
    @Suppress("EmptyFunctionBlock")
    fun triggerFileLogger(context: Context) {
    }

    /**
     * Default implementation of this method does nothing.
     */
    @JvmStatic
    @Suppress("EmptyFunctionBlock")
    fun crash() {
    }

    /**
     * A fixed literal, not read from build or package metadata, so it must be edited by hand.
     */
    val versionName: String
        get() = "1.8.0"
}
