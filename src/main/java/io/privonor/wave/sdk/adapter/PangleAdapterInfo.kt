package io.privonor.wave.sdk.adapter

/**
 * Pangle Adapter Info.
 */
data class PangleAdapterInfo(
    /**
     * Pangle App ID.
     */
    val appId: String,
)
