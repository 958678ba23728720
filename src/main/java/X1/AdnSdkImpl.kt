/*
 * Holds the SDK's state in the single companion instance and talks to the backend over HTTP on a
 * cached thread pool, posting outcomes back to the main thread. initialize keeps the application
 * context and sends an sdk_init diagnostic event to /init. Until status is Success, getBidToken
 * and requestBid fail at once with SdkNotInitialized. The setters only write volatile fields or
 * the parameters map, so they affect bid tokens, bid bodies and diagnostic events built after
 * them. requestBid races the HTTP answer against a main-thread timer, and track fires an event's
 * trackers in the background.
 */
package X1

import adn.analytics.analyticsData
import adn.analytics.toProtobufStruct
import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.util.Log
import app.dto.DiagnosticEventBody
import app.dto.EventTrackerDto
import io.adn.sdk.publisher.AdnAdError
import io.adn.sdk.publisher.AdnAdPlacement
import io.adn.sdk.publisher.AdnAdRequest
import io.adn.sdk.publisher.AdnBidTokenCallback
import io.adn.sdk.publisher.AdnFullscreenAd
import io.adn.sdk.publisher.AdnFullscreenAdListener
import io.adn.sdk.publisher.AdnInitializationCallback
import io.adn.sdk.publisher.AdnInitializationStatus
import io.adn.sdk.publisher.AdnMediationType
import io.adn.sdk.publisher.AdnNativeAd
import io.adn.sdk.publisher.AdnNativeAdListener
import io.adn.sdk.publisher.getTimeoutMs
import io.adn.sdk.publisher.inappbrowser.AdnInAppBrowserLauncher
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.JsonPrimitive
import org.json.JSONException
import org.json.JSONObject
import java.net.SocketTimeoutException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The ADN SDK behind AdnSdk, whose calls all go to the single instance: initialization with
 * the backend, settings, bid tokens, and the bid requests and trackers of the ads.
 */
class AdnSdkImpl private constructor() {
    /**
     * Read without a lock by isInitialized from any thread; written inside the initCallbacks lock,
     * so volatile makes each write visible to those lock-free readers.
     */
    @Volatile
    internal var status = AdnInitializationStatus.NotInitialized
    /**
     * Callbacks waiting on the running initialization. Its monitor also serializes the status
     * changes, so callers that arrive during Initializing join the same request instead of
     * starting another.
     */
    private val initCallbacks = mutableListOf<AdnInitializationCallback>()
    /**
     * Set by initialize. bidToken and diagnosticEvent pass it through checkNotNull, so they throw
     * IllegalStateException while it is still null.
     */
    private var context: Context? = null
    @Volatile internal var muted = false
        private set
    @Volatile private var verbose = false
    @Volatile private var testMode = false
    @Volatile private var mediationType = AdnMediationType.NONE
    @Volatile private var signals = JSONObject()
    private val parameters = ConcurrentHashMap<String, Any>()
    /**
     * One random id per instance, sent both in every bid token and in every diagnostic event.
     */
    private val sessionId = UUID.randomUUID().toString()
    /**
     * A cached pool adds threads on demand and reuses idle ones, so trackers, bid requests and the
     * init request run side by side.
     */
    private val executor = Executors.newCachedThreadPool()

    /**
     * The "endpoint" SDK parameter, when set, replaces the production host. Trailing slashes are
     * trimmed so the joined paths have exactly one: "host/" becomes "host", giving "host/bid".
     */
    private val endpoint get() = (parameters[ENDPOINT_KEY]?.toString() ?: PRODUCTION_ENDPOINT).trimEnd('/')

    /** The token of the SDK's signals, once initialized. */
    fun getBidToken(adPlacement: AdnAdPlacement, callback: AdnBidTokenCallback) {
        // The failure is reported synchronously. Otherwise the token is built on the caller's
        // thread and handed over at once.
        if (!isInitialized()) return callback.onFailure(AdnAdError.SdkNotInitialized)
        callback.onSuccess(bidToken())
    }

    fun getFullscreenAdInstance(adPlacement: AdnAdPlacement, activity: Activity, listener: AdnFullscreenAdListener): AdnFullscreenAd =
        AdnFullscreenAdImpl(adPlacement, activity, listener)

    fun getNativeAdInstance(activity: Activity, listener: AdnNativeAdListener, inAppBrowserLauncher: AdnInAppBrowserLauncher?): AdnNativeAd =
        AdnNativeAdImpl(activity, listener, inAppBrowserLauncher)

    /** NotInitialized or Failure goes to Initializing, then to Success or Failure. */
    fun initialize(context: Context, callback: AdnInitializationCallback) {
        // The application context is kept, not the one passed in, so an Activity given here is not
        // held by the instance. The assignment comes before the status check, so even a call that
        // finds Success replaces it.
        this.context = context.applicationContext
        // Success answers at once. Any other status queues the callback, and only a caller that
        // finds NotInitialized or Failure goes on to send a request.
        synchronized(initCallbacks) {
            if (status == AdnInitializationStatus.Success) return callback.onSuccess()
            initCallbacks += callback
            if (status == AdnInitializationStatus.Initializing) return
            status = AdnInitializationStatus.Initializing
        }
        // Built on the caller's thread before the work is queued. It reads context, so it must
        // follow the assignment above.
        val body = adnJson.encodeToString(diagnosticEvent("sdk_init"))
        executor.execute {
            val ok = try {
                // Only a 2xx status counts as success. Any other code, or any exception, ends in
                // Failure.
                httpRequest("$endpoint/init", body, INIT_TIMEOUT_MS).first in 200..299
            } catch (e: Exception) {
                Log.w(TAG, "Initialization request failed: $e")
                false
            }
            // Posting to the main looper makes every initialization callback run on the main
            // thread.
            Handler(Looper.getMainLooper()).post {
                // The status is set and the queue drained under the same lock initialize uses, so
                // a concurrent caller either sees the final status or lands in this copy. The
                // callbacks are then run outside the lock.
                val callbacks = synchronized(initCallbacks) {
                    status = if (ok) AdnInitializationStatus.Success else AdnInitializationStatus.Failure
                    initCallbacks.toList().also { initCallbacks.clear() }
                }
                log("Initialization: $status")
                // Every waiting callback gets the same SdkInitFailure. The cause is only in the
                // warning logged above.
                callbacks.forEach { if (ok) it.onSuccess() else it.onFailure(AdnAdError.SdkInitFailure) }
            }
        }
    }

    fun isInitialized(): Boolean = status == AdnInitializationStatus.Success

    fun logSdkDebugInfo(): String = debugInfo().also { Log.i(TAG, it) }

    fun getVersion(): String = VERSION

    fun setAdsMuted(muted: Boolean) {
        this.muted = muted
    }

    fun setVerbose(verbose: Boolean) {
        this.verbose = verbose
    }

    fun setMediationType(mediationType: AdnMediationType) {
        this.mediationType = mediationType
    }

    /**
     * Input that is not a JSON object leaves the previous signals in place.
     */
    fun setPublisherSignals(json: String) {
        try {
            signals = JSONObject(json)
        } catch (e: JSONException) {
            Log.w(TAG, "Publisher signals are not a JSON object, ignored: ${e.message}")
        }
    }

    fun setPublisherSignals(signals: Map<String, Any>) {
        this.signals = JSONObject(signals)
    }

    /**
     * Every parameter goes into each diagnostic event as a string tag and into the debug info. The
     * "endpoint" key also redirects all later requests.
     */
    fun setSdkParameter(key: String, value: Any) {
        parameters[key] = value
    }

    fun setTestMode(testing: Boolean) {
        testMode = testing
    }

    /**
     * Asks the backend for the ad of the request. onLoaded or onFailed hears, on the main thread,
     * whichever of the response and the request's timeout comes first.
     */
    internal fun requestBid(request: AdnAdRequest, onLoaded: (BidResponseDto) -> Unit, onFailed: (AdnAdError) -> Unit) {
        // Only this failure is reported synchronously on the caller's thread. Every later outcome
        // is posted to the main thread.
        if (!isInitialized()) return onFailed(AdnAdError.SdkNotInitialized)
        val timeoutMs = request.getTimeoutMs()
        // Only an AdBidRequest carries a payload; other requests send null.
        val payload = (request as? AdnAdRequest.AdBidRequest)?.bidPayload
        // Each request gets a fresh random id. The native request section is included only for the
        // NATIVE placement and is null otherwise.
        val body = adnJson.encodeToString(
            BidRequestDto(UUID.randomUUID().toString(), request.placement.name, payload, bidToken(), testMode, muted, mediationType.value,
                nativeRequest().takeIf { request.placement == AdnAdPlacement.NATIVE })
        )
        // Guarantees exactly one delivery: whichever of the timer and the response post flips it
        // first wins, and the other does nothing.
        val done = AtomicBoolean()
        val main = Handler(Looper.getMainLooper())
        val timeout = Runnable { if (done.compareAndSet(false, true)) onFailed(AdnAdError.Timeout) }
        // The timer starts before the work is queued, so time spent waiting for a pool thread
        // counts against the timeout.
        main.postDelayed(timeout, timeoutMs)
        executor.execute {
            val result: Any = try {
                // The same budget also serves as the HTTP timeout: a timeoutMs of 5000 gives 5000
                // ms to the connection as well as to the timer.
                val (code, text) = httpRequest("$endpoint/bid", body, timeoutMs.toInt())
                // A 200 parses the body, a 204 is NoFill and 4xx is BadRequest. Any other code,
                // such as 3xx or 5xx, is ServerError.
                when (code) {
                    200 -> adnAnswerJson.decodeFromString<BidResponseDto>(text)
                    204 -> AdnAdError.NoFill
                    in 400..499 -> AdnAdError.BadRequest
                    else -> AdnAdError.ServerError
                }
            } catch (e: SocketTimeoutException) {
                // A socket timeout is reported as Timeout. Every other exception, including a 200
                // body that fails to parse, becomes ServerError.
                AdnAdError.Timeout
            } catch (e: Exception) {
                Log.w(TAG, "Bid request failed: $e")
                AdnAdError.ServerError
            }
            main.post {
                if (done.compareAndSet(false, true)) {
                    // Drops the pending timer so it does not keep the callbacks alive until it
                    // fires.
                    main.removeCallbacks(timeout)
                    log("Bid for ${request.placement}: $result")
                    // The cast holds because every branch above yields either a BidResponseDto or
                    // an AdnAdError.
                    if (result is BidResponseDto) onLoaded(result) else onFailed(result as AdnAdError)
                }
            }
        }
    }

    /** Fires the trackers of the event (1: impression) with a GET of their urls. */
    internal fun track(trackers: List<EventTrackerDto>, event: Int) {
        // Trackers for other events, or without a url, are skipped. Each remaining url gets its
        // own pool task; its response is ignored and failures are only logged.
        trackers.filter { it.event == event }.mapNotNull { it.url }.forEach { url ->
            executor.execute {
                try {
                    httpRequest(url, null, TRACKER_TIMEOUT_MS)
                } catch (e: Exception) {
                    Log.w(TAG, "Tracker $url failed: $e")
                }
            }
        }
    }

    /**
     * Builds the analytics message from device, app, session and current settings, then serializes
     * it and Base64-encodes the bytes.
     */
    private fun bidToken(): String {
        val context = checkNotNull(context)
        val metrics = context.resources.displayMetrics
        val errors = mutableListOf<String>()
        val publisherSignals = signals.toProtobufStruct(errors)
        // Problems converting publisher signals are logged as warnings and do not stop the token
        // from being built.
        errors.forEach { Log.w(TAG, it) }
        val data = analyticsData {
            sdkVersion = VERSION
            appVersion = versionName(context)
            deviceManufacturer = Build.MANUFACTURER
            deviceModel = Build.MODEL
            // Flags are sent as 1 or 0 integers.
            isEmulator = if (isSimulator) 1 else 0
            screenWidth = metrics.widthPixels
            screenHeight = metrics.heightPixels
            ppi = metrics.densityDpi
            sessionId = this@AdnSdkImpl.sessionId
            testMode = if (this@AdnSdkImpl.testMode) 1 else 0
            // Inverted: muted true sends 0.
            soundEnable = if (muted) 0 else 1
            utcDate = now()
            contextsdkSignals = publisherSignals
        }
        // NO_WRAP keeps the token on a single line, with no line breaks.
        return Base64.encodeToString(data.toByteArray(), Base64.NO_WRAP)
    }

    private fun diagnosticEvent(name: String): DiagnosticEventBody {
        val context = checkNotNull(context)
        // The same timestamp fills both created_at and init_started.
        val now = now()
        return DiagnosticEventBody(
            id = UUID.randomUUID().toString(),
            name = name,
            schema_id = "1",
            created_at = now,
            event_type = "diagnostic",
            device_model = Build.MODEL,
            app_version = versionName(context),
            bundle_id = context.packageName,
            sdk_version = VERSION,
            os_version = Build.VERSION.RELEASE,
            os_name = "android",
            os_sdk_version = Build.VERSION.SDK_INT.toString(),
            extra_init_debug = debugInfo(),
            is_simulator = isSimulator,
            bid_id = null,
            campaign_id = null,
            init_started = now,
            session_id = sessionId,
            ad_type = null,
            mediation = mediationType.value,
            tags = parameters.mapValues { JsonPrimitive(it.value.toString()) },
        )
    }

    /**
     * Sent as extra_init_debug in diagnostic events and returned, as well as logged, by
     * logSdkDebugInfo.
     */
    private fun debugInfo(): String =
        "AdnSdk $VERSION: status=$status, testMode=$testMode, mediationType=${mediationType.value}, " +
            "muted=$muted, verbose=$verbose, signals=$signals, parameters=$parameters"

    /**
     * Debug messages are written only while verbose is on.
     */
    private fun log(message: String) {
        if (verbose) Log.d(TAG, message)
    }

    /**
     * A failed lookup or a null versionName both yield an empty string.
     */
    private fun versionName(context: Context): String =
        runCatching { context.packageManager.getPackageInfo(context.packageName, 0).versionName }.getOrNull() ?: ""

    /**
     * Treats a build fingerprint that starts with "generic" as an emulator.
     */
    private val isSimulator get() = Build.FINGERPRINT.startsWith("generic")

    /**
     * UTC with milliseconds and a literal Z. A new formatter is made on each call because
     * SimpleDateFormat is not thread-safe.
     */
    private fun now(): String =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())

    companion object {
        // Exposes instance to Java callers as a static field rather than through a getter.
        @JvmField
        val instance = AdnSdkImpl()

        internal const val VERSION = "1.0.0"
        internal const val TAG = "AdnSdk"
        private const val PRODUCTION_ENDPOINT = "https://sdk.adn.io"
        private const val ENDPOINT_KEY = "endpoint"
        // Both the init and the tracker requests allow 30 seconds.
        private const val INIT_TIMEOUT_MS = 30_000
        private const val TRACKER_TIMEOUT_MS = 30_000
    }
}
