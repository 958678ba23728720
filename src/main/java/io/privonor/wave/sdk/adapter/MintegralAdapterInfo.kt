package io.privonor.wave.sdk.adapter

/**
 * Mintegral Adapter Info.
 */
data class MintegralAdapterInfo(
    /**
     * Mintegral App ID.
     */
    val appId: String,
    /**
     * Mintegral App Key.
     */
    val appKey: String,
)
