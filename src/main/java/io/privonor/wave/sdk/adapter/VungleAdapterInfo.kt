package io.privonor.wave.sdk.adapter

/**
 * Vungle Adapter Info.
 */
data class VungleAdapterInfo @JvmOverloads constructor(
    /**
     * Vungle App ID.
     */
    var appId: String,
    /**
     * Vungle Publisher Account ID.
     */
    var publisherAccountId: String? = null,
)
