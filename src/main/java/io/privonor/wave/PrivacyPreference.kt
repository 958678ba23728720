package io.privonor.wave

/**
 * The user's privacy choices as the app set them; null where the app set nothing.
 */
data class PrivacyPreference(
    val doNotSell: Boolean? = null,
    val coppa: Boolean? = null,
    val hasUserConsent: Boolean? = null,
)
