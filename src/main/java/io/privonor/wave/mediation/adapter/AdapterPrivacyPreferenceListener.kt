package io.privonor.wave.mediation.adapter

/**
 * Hears each change of the user's privacy preference after the adapter is initialized.
 */
fun interface AdapterPrivacyPreferenceListener {
    fun onPrivacyPreferenceChange(privacyPreference: AdapterPrivacyPreference)
}
