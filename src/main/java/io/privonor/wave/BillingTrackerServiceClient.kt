package io.privonor.wave

/**
 * The billing tracker service's requests: they need no interceptor beyond the common headers.
 */
class BillingTrackerServiceClient {
    fun interceptors(): List<RequestInterceptor> = emptyList()
}
