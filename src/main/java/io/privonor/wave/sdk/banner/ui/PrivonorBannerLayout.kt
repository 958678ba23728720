package io.privonor.wave.sdk.banner.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.widget.FrameLayout
import io.privonor.wave.BannerAdService
import io.privonor.wave.R
import io.privonor.wave.SdkException
import io.privonor.wave.WaveRuntime
import io.privonor.wave.sdk.PrivonorBannerConfig
import io.privonor.wave.sdk.banner.PrivonorBannerAdListener
import io.privonor.wave.sdk.banner.PrivonorBannerSize
import io.privonor.wave.threading.cpuExecutor

/**
 * The PrivonorBannerLayout allows showing a banner ad.
 *
 * The banner size can either be specified by setting the `bannerSize` attribute in the xml layout,
 * or by calling [setBannerSize].
 *
 * The placement id can either be specified in the xml layout,
 * or it can be set by calling [setBannerPlacementId].
 *
 * The ad starts to load when [load] is called.
 */
class PrivonorBannerLayout : FrameLayout {
    /**
     * Filled from xml or the setters, and read once when load runs.
     */
    private var placementId: String? = null
    private var bannerSize: PrivonorBannerSize? = null
    /**
     * Set only by a successful load callback and cleared by destroy; while it is true, the setters
     * ignore new values.
     */
    private var loaded = false

    /**
     * Resolved on first use, so inflating the view from xml does not touch WaveRuntime.
     */
    private val bannerAdService: BannerAdService by lazy {
        WaveRuntime.instance.bannerAdService()
    }

    constructor(context: Context) : super(context) {
        initAttributes(context = context, attrs = null, defStyleAttr = 0, defStyleRes = 0)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
    ) : super(context, attrs) {
        initAttributes(context = context, attrs = attrs, defStyleAttr = 0, defStyleRes = 0)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr) {
        initAttributes(context = context, attrs = attrs, defStyleAttr = defStyleAttr, defStyleRes = 0)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int,
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        initAttributes(context = context, attrs = attrs, defStyleAttr = defStyleAttr, defStyleRes = defStyleRes)
    }

    private fun initAttributes(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int,
    ) {
        val typedArray =
            context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.PrivonorBannerLayout,
                defStyleAttr,
                defStyleRes,
            )
        try {
            placementId = typedArray.getString(R.styleable.PrivonorBannerLayout_placementId)

            // Without the attribute the size stays null, and load fails until setBannerSize is
            // called.
            if (typedArray.hasValue(R.styleable.PrivonorBannerLayout_bannerSize)) {
                bannerSize =
                    PrivonorBannerSize.fromStyleableInt(
                        typedArray.getInt(
                            R.styleable.PrivonorBannerLayout_bannerSize,
                            1,
                        ),
                    )
            }
        } finally {
            // Recycled in finally so the TypedArray is returned even if reading an attribute
            // throws.
            typedArray.recycle()
        }
    }

    /**
     * Unwraps ContextWrapper layers, such as a themed wrapper, down to the hosting Activity;
     * returns null when there is none.
     */
    private fun findActivity(context: Context): Activity? =
        when (context) {
            is Activity -> context
            is ContextWrapper -> findActivity(context.baseContext)
            else -> null
        }

    /**
     * Invoke this function in order to load the banner ad.
     *
     * @param listener The optional [PrivonorBannerAdListener] which will receive callbacks for the ad.
     */
    @JvmOverloads
    fun load(listener: PrivonorBannerAdListener? = null) {
        val context =
            context
                ?: return
        // Without an Activity the load stops here without calling the listener.
        val activity =
            findActivity(context = context)
                ?: return

        // Snapshot the fields so the background task uses exactly the values checked below, even
        // if a setter runs in between.
        val currentPlacementId = placementId
        val currentBannerSize = bannerSize

        // An empty or whitespace-only id is rejected the same way as a missing one.
        if (currentPlacementId == null || currentPlacementId.isBlank()) {
            listener?.onBannerAdLoadFailed(SdkException("Make sure you set the placementId in the xml layout or call setBannerPlacementId(placementId)"))
            return
        }

        if (currentBannerSize == null) {
            listener?.onBannerAdLoadFailed(SdkException("Make sure you set the bannerSize in the xml layout or call setBannerSize(PrivonorBannerSize)"))
            return
        }

        val bannerConfig = PrivonorBannerConfig(size = currentBannerSize)
        cpuExecutor {
            bannerAdService.load(
                activity = activity,
                placementId = currentPlacementId,
                config = bannerConfig,
                containerLayout = this@PrivonorBannerLayout,
                listener =
                    object : PrivonorBannerAdListener {
                        // Setting loaded before forwarding locks placementId and bannerSize
                        // against the setters from this point on.
                        override fun onBannerAdLoaded() {
                            loaded = true
                            listener?.onBannerAdLoaded()
                        }

                        override fun onBannerAdShown() {
                            listener?.onBannerAdShown()
                        }

                        override fun onBannerAdDismissed() {
                            listener?.onBannerAdDismissed()
                        }

                        override fun onBannerAdLoadFailed(exception: Exception) {
                            listener?.onBannerAdLoadFailed(exception)
                        }
                    },
            )
        }
    }

    /**
     * Invoke this function in order to destroy the banner ad.
     *
     * @see setBannerPlacementId
     * @see setBannerSize
     * @see load
     */
    fun destroy() {
        // With no placement id nothing is passed to the service. Otherwise loaded is cleared right
        // away, so the setters accept new values before the service call has run.
        placementId?.let { currentPlacementId ->
            loaded = false
            cpuExecutor {
                bannerAdService.destroy(currentPlacementId)
            }
        }
    }

    /**
     * Invoke this function to explicitly hide the banner.
     *
     * @see show
     */
    fun hide() {
        // Like show and the auto refresh calls, this does nothing while no placement id is set.
        placementId?.let { currentPlacementId ->
            cpuExecutor {
                bannerAdService.hide(currentPlacementId)
            }
        }
    }

    /**
     * Call this function to set the banner placement id, in case it is not set in the xml layout.
     *
     * @param bannerPlacementId the banner placement id which will be used to load the banner ad.
     *
     * @see setBannerSize
     * @see load
     */
    fun setBannerPlacementId(bannerPlacementId: String) {
        // Ignored after a successful load, so hide, show, destroy and the refresh calls keep
        // targeting the id of the loaded ad.
        if (!loaded) {
            placementId = bannerPlacementId
        }
    }

    /**
     * Call this function to set the banner size, in case it is not set in the xml layout.
     *
     * @param bannerSize the banner size which will be used to load the banner ad.
     *
     * @see setBannerPlacementId
     * @see load
     */
    fun setBannerSize(bannerSize: PrivonorBannerSize) {
        // Ignored after a successful load; a new size takes effect only on a load after destroy.
        if (!loaded) {
            this.bannerSize = bannerSize
        }
    }

    /**
     * Invoke this function to explicitly show an already loaded banner ad again.
     * The ad must be already loaded via [load].
     *
     * @see hide
     */
    fun show() {
        placementId?.let { currentPlacementId ->
            cpuExecutor {
                bannerAdService.show(currentPlacementId)
            }
        }
    }

    /**
     * Call this function to start an auto refresh of an already loaded banner ad.
     *
     * The ad can be loaded via [load].
     *
     * In order to stop the auto refresh, call [stopAutoRefresh]
     */
    fun startAutoRefresh() {
        placementId?.let { currentPlacementId ->
            cpuExecutor {
                bannerAdService.startAutoRefresh(currentPlacementId)
            }
        }
    }

    /**
     * Call this function to stop an auto refresh of an already loaded banner ad
     * that was started by calling [startAutoRefresh].
     *
     * The ad can be loaded via [load].
     */
    fun stopAutoRefresh() {
        placementId?.let { currentPlacementId ->
            cpuExecutor {
                bannerAdService.stopAutoRefresh(currentPlacementId)
            }
        }
    }
}
