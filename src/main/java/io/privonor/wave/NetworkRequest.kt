package io.privonor.wave

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import io.privonor.wave.api.ad.service.v1.AdRequest
import io.privonor.wave.api.ad.service.v1.AdResponse
import io.privonor.wave.api.billing_tracker.service.v1.NotifyRequest
import io.privonor.wave.api.event_tracker.service.v1.TrackRequest
import io.privonor.wave.api.sdk_config.service.v1.SdkConfig
import io.privonor.wave.api.sdk_config.service.v1.SdkConfigRequest
import io.privonor.wave.threading.cpuExecutor
import kotlinx.coroutines.launch
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * One POST to the backend of the current [EnvironmentConfig], at the endpoint of its message,
 * whose answer is decoded to [T].
 */
class NetworkRequest<T> private constructor(
    private val path: String,
    private val contentType: String,
    private val body: ByteArray,
    private val decode: (ByteArray) -> T,
    private val config: RequestConfig,
    private val attempts: Int = 1,
) {
    /**
     * The backend answered with a status other than 2xx.
     */
    class HttpError(val code: Int) : IOException("HTTP $code") {
        /** A 4xx answer: the backend refused the request as it is. */
        val refused: Boolean
            get() = code in 400..499
    }

    /**
     * The same request, tried up to [RETRY_ATTEMPTS] times before it reports failure. An answer
     * of 4xx is final and not retried.
     */
    fun retrying(): NetworkRequest<T> = NetworkRequest(path, contentType, body, decode, config, RETRY_ATTEMPTS)

    /**
     * Sends the request on the I/O scope and hands its answer, or its failure, to the CPU executor.
     */
    fun execute(onSuccess: (T) -> Unit, onError: (Throwable) -> Unit) {
        attempt(1, onSuccess, onError)
    }

    private fun attempt(number: Int, onSuccess: (T) -> Unit, onError: (Throwable) -> Unit) {
        AppDispatchers.io().launch {
            val result = runCatching { send() }
            cpuExecutor {
                result.fold(onSuccess) { error ->
                    if (number < attempts && (error as? HttpError)?.refused != true) {
                        cpuExecutor(RETRY_DELAY_MS * number) { attempt(number + 1, onSuccess, onError) }
                    } else {
                        onError(error)
                    }
                }
            }
        }
    }

    private fun send(): T {
        val connection = URL(EnvironmentConfig.current().url.trimEnd('/') + path).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.connectTimeout = TIMEOUT_MS
            connection.readTimeout = TIMEOUT_MS
            connection.setRequestProperty("Content-Type", contentType)
            config.headers.forEach { (name, value) -> connection.setRequestProperty(name, value) }
            config.interceptors.forEach { it.intercept(connection) }
            connection.outputStream.use { it.write(body) }
            val code = connection.responseCode
            if (code !in 200..299) throw HttpError(code)
            return decode(connection.inputStream.use { it.readBytes() })
        } finally {
            connection.disconnect()
        }
    }

    /**
     * Creates the request for each message the SDK sends, with its endpoint and answer.
     */
    class Factory internal constructor() {
        fun create(message: SdkConfigRequest, config: RequestConfig): NetworkRequest<SdkConfig> =
            wire(SDK_CONFIG_PATH, message, SdkConfig.ADAPTER, config)

        fun create(message: AdRequest, config: RequestConfig): NetworkRequest<AdResponse> =
            wire(AD_PATH, message, AdResponse.ADAPTER, config)

        /** A billing notice: its answer carries nothing the SDK reads. */
        fun create(message: NotifyRequest, config: RequestConfig): NetworkRequest<Unit> =
            NetworkRequest(BILLING_PATH, PROTOBUF, message.encode(), {}, config)

        /** An event for the event tracker: its answer carries nothing the SDK reads. */
        fun create(message: TrackRequest, config: RequestConfig): NetworkRequest<Unit> =
            NetworkRequest(EVENT_PATH, PROTOBUF, message.encode(), {}, config)

        /**
         * A crash report: a JSON body whose answer carries nothing the SDK reads.
         */
        internal fun createJson(path: String, json: String, config: RequestConfig): NetworkRequest<Unit> =
            NetworkRequest(path, "application/json", json.toByteArray(), {}, config)

        private fun <T> wire(path: String, message: Message<*, *>, answer: ProtoAdapter<T>, config: RequestConfig) =
            NetworkRequest(path, PROTOBUF, message.encode(), answer::decode, config)
    }

    companion object {
        const val SDK_CONFIG_PATH = "/sdk/v1/config"
        const val CRASH_REPORT_PATH = "/sdk/v1/crash-report"
        const val AD_PATH = "/sdk/v1/ad"
        const val BILLING_PATH = "/billing-tracker/v1/notify"
        const val EVENT_PATH = "/event-tracker/v1/track"
        private const val PROTOBUF = "application/x-protobuf"
        private const val RETRY_ATTEMPTS = 3
        private const val RETRY_DELAY_MS = 1_000L
        private const val TIMEOUT_MS = 15_000

        @JvmStatic
        val factory = Factory()
    }
}
