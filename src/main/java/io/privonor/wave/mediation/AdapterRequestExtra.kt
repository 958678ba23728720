package io.privonor.wave.mediation

/**
 * This data class is used to pass extra information to the mediation adapter during an ad request.
 * It contains the `bidToken` and the `appId` of an adapter.
 */
internal data class AdapterRequestExtra(
    val bidToken: String,
    val appId: String
)
