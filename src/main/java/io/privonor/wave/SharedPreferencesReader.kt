package io.privonor.wave

import android.content.Context
import android.preference.PreferenceManager

/**
 * Reads the settings that the app gives the SDK (its hash, auto-init, the backend url) from the
 * app's default SharedPreferences.
 */
class SharedPreferencesReader(context: Context) {
    @Suppress("DEPRECATION")
    private val preferences = PreferenceManager.getDefaultSharedPreferences(context)

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = preferences.getBoolean(key, defaultValue)

    fun getString(key: String): String? = preferences.getString(key, null)

    companion object {
        const val SDK_HASH_KEY = "io.privonor.wave.sdk.hash"
        const val AUTO_INIT_DISABLED_KEY = "io.privonor.wave.autoInitDisabled"
        const val ENVIRONMENT_URL_KEY = "io.privonor.wave.environment.url"
    }
}
