package io.privonor.wave.sdk.adapter

/**
 * Meta Adapter Info.
 */
data class MetaAdapterInfo(
    /**
     * Meta App ID.
     */
    val appId: String,
)
