/*
 * Sends billing notifications for ad events and keeps failed ones in shared preferences so they
 * can be resent later. initialize runs once: it hands a pass over stored requests to cpuExecutor,
 * then observes ad events, and each event becomes a NotifyRequest sent with a retrying network
 * request. A failed send is serialized to JSON and merged into one string set under
 * BILLING_REQUEST_KEY. The pass takes that whole set, resends each request once, and writes back
 * only those still under the retry limit; attempts are counted in integer preferences keyed by
 * auction id.
 */
package io.privonor.wave.repo

import android.content.Context
import com.squareup.moshi.JsonClass
import io.privonor.wave.BillingTrackerServiceClient
import io.privonor.wave.ConnectionInfoProvider
import io.privonor.wave.JsonSerializer
import io.privonor.wave.LogKeys
import io.privonor.wave.NetworkRequest
import io.privonor.wave.RequestConfig
import io.privonor.wave.SharedPref
import io.privonor.wave.TimestampFactory
import io.privonor.wave.TrackingParameterProvider
import io.privonor.wave.WaveAdEvent
import io.privonor.wave.WaveAdEventNotifier
import io.privonor.wave.WaveHeaders
import io.privonor.wave.WaveLogger
import io.privonor.wave.api.billing_tracker.service.v1.NotifyRequest
import io.privonor.wave.threading.cpuExecutor

class BillingRepository(
    private val context: Context,
    private val trackingParameterProvider: TrackingParameterProvider,
    private val billingTrackerServiceClient: BillingTrackerServiceClient,
    private val sharedPref: SharedPref,
    private val waveAdEventNotifier: WaveAdEventNotifier,
    private val headers: WaveHeaders,
    private val connectionInfoProvider: ConnectionInfoProvider,
    private val serializer: JsonSerializer
) {

    /**
     * Guards initialize so that the stored-request pass and the event observer are set up at most
     * once per instance.
     */
    private var initialized = false

    fun initialize() {
        if (initialized) return
        else {
            initialized = true
            WaveLogger.instance.info(WaveLogger.Category.Init, WaveLogger.Category.BURL, "Initializing billing service")
            // Starts the stored-request pass before subscribing, so requests saved by earlier runs
            // are resent as well as new ones.
            retryPendingBurls()
            waveAdEventNotifier.observe { sendBurlRequest(it) }
        }
    }

    /**
     * Builds the request from the event's tracking parameters, a fresh timestamp and the bid
     * response's billing data. It is sent with the billing client's interceptors and the shared
     * headers, and on failure it is stored for the next retry pass.
     */
    private fun sendBurlRequest(event: WaveAdEvent) {
        val tracking = trackingParameterProvider.provide(event)
        val timestamp = TimestampFactory.create()
        val billing = event.ad().response().bid_response.billing
        val notifyRequest = NotifyRequest(timestamp, tracking, billing)
        WaveLogger.instance.log(WaveLogger.Category.BURL, WaveLogger.Category.Network, "Sending BURL request", LogKeys.Auction.id to notifyRequest.tracking.auction.id, "Request" to notifyRequest.toString())
        NetworkRequest.factory.create(
            notifyRequest,
            RequestConfig.of(
                billingTrackerServiceClient.interceptors(),
                headers.values()
            )
        ).retrying().execute(
            {
                WaveLogger.instance.log(WaveLogger.Category.BURL, WaveLogger.Category.Network, "Successfully sent BURL", LogKeys.Auction.id to notifyRequest.tracking.auction.id)
            },
            {
                WaveLogger.instance.error(WaveLogger.Category.BURL, WaveLogger.Category.Network, "Failed to send BURL", it, LogKeys.Auction.id to notifyRequest.tracking.auction.id)
                // The raw price is kept beside the request as adRevenue; a null price stores a
                // null revenue.
                writePendingRequests(setOf(PendingRequestInfo(notifyRequest, event.ad().response().price?.raw)))
            }
        )
    }

    /**
     * Persisted form of a failed request. Because it is a data class, identical request and
     * revenue pairs collapse to one entry in the stored set.
     */
    @JsonClass(generateAdapter = true)
    data class PendingRequestInfo(
        val request: NotifyRequest,
        val adRevenue: Double? = null,
    )

    /**
     * Takes the whole stored set and clears the key in one step, so the caller owns the returned
     * requests and must write back any it still needs.
     */
    private fun readPendingRequests(): Set<PendingRequestInfo> {
        val result = sharedPref.getStringSet(BILLING_REQUEST_KEY, emptySet())
        sharedPref.remove(BILLING_REQUEST_KEY)
        return result.mapNotNull {
            serializer.fromJson(PendingRequestInfo::class.java, it)
        }.toSet()
    }

    /**
     * Merges new requests into whatever is already stored: reading clears the key, then the union
     * is serialized again and written back, so earlier entries are kept.
     */
    private fun writePendingRequests(set: Set<PendingRequestInfo>) {
        val result = readPendingRequests()
            .toMutableSet().apply {
                addAll(set)
            }.map {
                serializer.toJson(PendingRequestInfo::class.java, it)
            }.toSet()
        sharedPref.putStringSet(BILLING_REQUEST_KEY, result)
    }

    private fun retryPendingBurls() = cpuExecutor {
        WaveLogger.instance.debug(WaveLogger.Category.BURL, "Pending BURLs check triggered")
        // When offline nothing is read, so the stored set stays intact until the next initialize.
        if (connectionInfoProvider.isConnected(context))
            readPendingRequests().let { requests ->
                val remaining = mutableSetOf<PendingRequestInfo>()
                // Requests still in flight; the remaining set is stored once all have finished
                var pending = requests.size
                // Each callback decrements pending, and whichever finishes last writes remaining
                // back. An empty set starts nothing, so the key simply stays cleared.
                requests.forEach {
                    val auctionId = it.request.tracking.auction.id
                    // The count is read before sending; it is 0 for a request that has not yet
                    // failed a retry pass.
                    val retries = sharedPref.getInt(auctionId, 0)
                    WaveLogger.instance.log(WaveLogger.Category.BURL, WaveLogger.Category.Network, "Retrying pending BURL", LogKeys.Retry.count to retries + 1, LogKeys.Auction.id to auctionId)

                    NetworkRequest.factory.create(
                        it.request,
                        RequestConfig.of(
                            billingTrackerServiceClient.interceptors(),
                            headers.values()
                        )
                    ).execute(
                        {
                            WaveLogger.instance.log(
                                WaveLogger.Category.BURL,
                                WaveLogger.Category.Network,
                                "Successfully sent pending BURL",
                                LogKeys.Retry.count to sharedPref.getInt(auctionId, 0),
                                LogKeys.Auction.id to auctionId
                            )
                            // Success clears the auction's counter and leaves the request out of
                            // remaining, so it is dropped from storage.
                            sharedPref.remove(auctionId)
                            pending--
                            if (pending == 0)
                                writePendingRequests(remaining)
                        },
                        { throwable ->
                            WaveLogger.instance.error(
                                WaveLogger.Category.BURL,
                                WaveLogger.Category.Network,
                                "Failed to send pending BURL",
                                throwable,
                                LogKeys.Retry.count to retries + 1,
                                LogKeys.Auction.id to auctionId,
                            )
                            // With the limit at 3, a request whose stored count is 0 or 1 is kept
                            // after failing, and the count becomes 1 or 2. It is dropped when the
                            // count is 2, because 2 + 1 is not below 3.
                            if (retries + 1 < MAX_PENDING_BURL_RETRIES) {
                                sharedPref.putInt(auctionId, retries + 1)
                                remaining.add(it)
                            } else {
                                sharedPref.remove(auctionId)
                            }
                            pending--
                            if (pending == 0)
                                writePendingRequests(remaining)
                        }
                    )
                }
            }
    }

    companion object {
        /**
         * One preference key holds the whole set of serialized pending requests.
         */
        private const val BILLING_REQUEST_KEY = "io.privonor.wave.BILLING_REQUEST"
        private const val MAX_PENDING_BURL_RETRIES = 3
    }
}
