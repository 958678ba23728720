/*
 * Keeps values in the app's default SharedPreferences: objects as JSON text through a
 * JsonSerializer, and string sets and ints as they are. Writes use apply, so they are saved in the
 * background after the call returns.
 */
package io.privonor.wave

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

/**
 * Values kept in the app's SharedPreferences; objects are kept as JSON.
 */
class SharedPref(
    context: Context,
    private val serializer: JsonSerializer = JsonSerializer()
) {
    @Suppress("DEPRECATION")
    private val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * Null when the key is absent or when its text does not parse into type.
     */
    fun <T> get(key: String, type: Class<T>): T? =
        prefs.getString(key, null)?.let { serializer.fromJson(type, it) }

    fun <T> put(key: String, value: T, type: Class<T>) {
        prefs.edit().putString(key, serializer.toJson(type, value)).apply()
    }

    /**
     * Returns a copy of the stored set, or defValue when the key is absent.
     */
    fun getStringSet(key: String, defValue: Set<String>): Set<String> =
        prefs.getStringSet(key, null)?.toSet() ?: defValue

    fun putStringSet(key: String, value: Set<String>) {
        prefs.edit().putStringSet(key, value).apply()
    }

    fun getInt(key: String, defValue: Int): Int = prefs.getInt(key, defValue)

    fun putInt(key: String, value: Int) {
        prefs.edit().putInt(key, value).apply()
    }

    fun remove(key: String) {
        prefs.edit().remove(key).apply()
    }
}
