package io.privonor.wave.mediation

import io.privonor.wave.ad.AdType
import io.privonor.wave.mediation.adapter.AdapterBidInfoFailureException
import io.privonor.wave.mediation.adapter.AdapterStateHolder
import io.privonor.wave.mediation.adapter.BidInfo
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * `MediationAdRequestExtraProvider` is responsible for gathering extra data from all registered
 * ad network adapters. This data, which includes `bidToken` and `appId`, is collected
 * asynchronously from every adapter.
 *
 * It uses [AdapterStateHolder] to retrieve adapter-specific information for each registered
 * adapter, and it returns a [Map] of [AdapterManifest] to [AdapterRequestExtra] through a
 * callback.
 *
 * Each adapter request is given a timeout, and a counter ensures the `onComplete` callback is
 * invoked only after all adapters have responded or timed out.
 */
internal class MediationAdRequestExtraProvider(
    private val adapterStateHolder: AdapterStateHolder
) {

    private fun checkForCompletion(
        completedCount: AtomicInteger,
        onComplete: (Map<AdapterManifest, AdapterRequestExtra>) -> Unit, map: MutableMap<AdapterManifest, AdapterRequestExtra>
    ) {
        // onComplete fires only when the count reaches the number of manifest entries. Each
        // listener must therefore report exactly once; a missing report means onComplete never
        // runs, and an extra one would skip past the target.
        if (completedCount.incrementAndGet() == AdapterManifest.entries.size) {
            onComplete(map)
        }
    }

    /**
     * Collects [AdapterRequestExtra] data from all registered adapters for a given [AdType].
     *
     * This method iterates through all known adapter manifests and requests `bidInfo` from each one
     * asynchronously. Once all adapters have responded or timed out, the `onComplete` callback is
     * triggered with the collected data.
     *
     * @param adType The type of ad for which to request `bidInfo`.
     * @param onComplete The callback to be invoked when all adapters have responded, returning a
     * map of [AdapterManifest] to [AdapterRequestExtra].
     */
    fun provide(
        adType: AdType,
        onComplete: (Map<AdapterManifest, AdapterRequestExtra>) -> Unit
    ) {
        // One counter and map per call, shared by all listeners of that call, so concurrent
        // provide calls do not mix results.
        val completedCount = AtomicInteger()
        val map: MutableMap<AdapterManifest, AdapterRequestExtra> = ConcurrentHashMap()

        // Every manifest entry is queried, matching the entries.size target in checkForCompletion.
        AdapterManifest.entries.forEach { manifest ->
            val listener = object : StateFullAdapterBidInfoListener(ADAPTER_BID_INFO_REQUEST_TIMEOUT) {
                override fun success(bidInfo: BidInfo) {
                    // An adapter is added only when both bidToken and appId are non-null.
                    // Otherwise it is still counted below but is missing from the map.
                    bidInfo.bidToken?.let { bidToken ->
                        adapterStateHolder.getAdapterCredentials(manifest, adType)?.first?.let {
                            map[manifest] = AdapterRequestExtra(
                                bidToken = bidToken,
                                appId = it
                            )
                        }
                    }
                    checkForCompletion(
                        completedCount = completedCount,
                        onComplete = onComplete,
                        map = map
                    )
                }

                // A failure contributes no entry but must still be counted so completion can be
                // reached.
                override fun failure(exception: AdapterBidInfoFailureException) {
                    checkForCompletion(
                        completedCount = completedCount,
                        onComplete = onComplete,
                        map = map
                    )
                }

            }
            adapterStateHolder.getAdapterBidInfo(
                manifest = manifest,
                type = adType,
                listener = listener
            )
        }
    }

    companion object {
        /**
         * Per-adapter wait for bid info, in milliseconds.
         */
        private const val ADAPTER_BID_INFO_REQUEST_TIMEOUT = 1000L
    }
}
