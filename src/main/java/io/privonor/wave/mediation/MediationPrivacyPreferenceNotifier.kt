/*
 * Forwards privacy preference changes from a PrivacyPreferenceProvider to registered adapter
 * listeners, each time converting the PrivacyPreference into an AdapterPrivacyPreference. Nothing
 * is forwarded until initialize starts observing the provider, and a listener only hears changes
 * delivered after it registers.
 */
package io.privonor.wave.mediation

import io.privonor.wave.PrivacyPreference
import io.privonor.wave.PrivacyPreferenceProvider
import io.privonor.wave.mediation.adapter.AdapterPrivacyPreference
import io.privonor.wave.mediation.adapter.AdapterPrivacyPreferenceListener
import java.util.concurrent.CopyOnWriteArraySet

internal class MediationPrivacyPreferenceNotifier(private val privacyPreferenceProvider: PrivacyPreferenceProvider) {

    /**
     * The copy-on-write set drops duplicate registrations and lets notifyListeners iterate a
     * snapshot while another thread registers a listener.
     */
    private val listeners = CopyOnWriteArraySet<AdapterPrivacyPreferenceListener>()

    fun initialize() {
        privacyPreferenceProvider.observe { privacyPreference -> notifyListeners(privacyPreference) }
    }

    fun registerListener(listener: AdapterPrivacyPreferenceListener) {
        listeners.add(listener)
    }

    private fun notifyListeners(privacyPreference: PrivacyPreference) {
        // The conversion runs inside the loop, so each listener receives its own equal instance.
        listeners.forEach { it.onPrivacyPreferenceChange(privacyPreference.toAdapterPrivacyPreference()) }
    }


    private fun PrivacyPreference.toAdapterPrivacyPreference() = AdapterPrivacyPreference(
        doNotSell = doNotSell,
        coppa = coppa,
        hasUserConsent = hasUserConsent
    )
}
