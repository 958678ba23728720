package io.privonor.wave

import java.net.HttpURLConnection

/**
 * Adjusts a backend request before it is sent, e.g. with a service's own headers.
 */
fun interface RequestInterceptor {
    fun intercept(connection: HttpURLConnection)
}

/**
 * The interceptors and headers of one backend request.
 */
class RequestConfig private constructor(
    val interceptors: List<RequestInterceptor>,
    val headers: Map<String, String>,
) {
    companion object {
        fun of(interceptors: List<RequestInterceptor>, headers: Map<String, String>) =
            RequestConfig(interceptors, headers)
    }
}
