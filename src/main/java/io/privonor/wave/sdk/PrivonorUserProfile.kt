package io.privonor.wave.sdk

/**
 * What the app knows of its user, sent with the SDK's ad requests.
 */
data class PrivonorUserProfile(
    val age: Int? = null,
    val gender: String? = null,
)
