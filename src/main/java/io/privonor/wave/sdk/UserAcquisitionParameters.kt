package io.privonor.wave.sdk

/**
 * How the user came to the app (the attribution of its install), sent with the SDK's ad requests.
 */
data class UserAcquisitionParameters(
    val source: String? = null,
    val campaign: String? = null,
)
