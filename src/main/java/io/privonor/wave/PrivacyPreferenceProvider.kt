package io.privonor.wave

/**
 * Keeps the user's privacy preference in SharedPref and tells each observer about every change.
 */
class PrivacyPreferenceProvider internal constructor(private val sharedPref: SharedPref) {

    private val observers = mutableListOf<(PrivacyPreference) -> Unit>()

    private fun current(): PrivacyPreference =
        sharedPref.get(PRIVACY_PREFERENCE_KEY, PrivacyPreference::class.java) ?: PrivacyPreference()

    fun observe(observer: (PrivacyPreference) -> Unit) {
        synchronized(observers) { observers.add(observer) }
    }

    fun setHasUserConsent(consent: Boolean) = update { it.copy(hasUserConsent = consent) }

    fun setCoppa(enabled: Boolean) = update { it.copy(coppa = enabled) }

    fun setDoNotSell(enabled: Boolean) = update { it.copy(doNotSell = enabled) }

    private fun update(change: (PrivacyPreference) -> PrivacyPreference) {
        val preference = synchronized(this) {
            change(current()).also { sharedPref.put(PRIVACY_PREFERENCE_KEY, it, PrivacyPreference::class.java) }
        }
        synchronized(observers) { observers.toList() }.forEach { it(preference) }
    }

    /** GDPR: whether the user gave consent. */
    fun gdprConsent(): Boolean? = current().hasUserConsent

    /** CCPA: whether the user chose "Do Not Sell". */
    fun ccpaConsent(): Boolean? = current().doNotSell

    /** COPPA: whether the app's traffic is child-directed. */
    fun coppaConsent(): Boolean? = current().coppa

    private companion object {
        const val PRIVACY_PREFERENCE_KEY = "io.privonor.wave.PRIVACY_PREFERENCE"
    }
}
