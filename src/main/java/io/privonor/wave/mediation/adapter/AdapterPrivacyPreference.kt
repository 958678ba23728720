package io.privonor.wave.mediation.adapter

/**
 * Data class to represent the user's privacy preferences.
 *
 * @property doNotSell Indicates whether the user has opted out of the sale of personal data.
 * @property coppa Specifies whether the content is directed towards children under COPPA regulations.
 * @property hasUserConsent Indicates if the user has given consent for data collection and processing.
 */
data class AdapterPrivacyPreference(
    val doNotSell: Boolean? = null,
    val coppa: Boolean? = null,
    val hasUserConsent: Boolean? = null,
)
