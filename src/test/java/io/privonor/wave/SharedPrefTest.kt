/*
 * Checks that SharedPref stores an AdaptersConfigWrapper as JSON and reads it back equal. It also
 * checks what reading yields for JSON written straight into the default preferences: missing
 * optional fields take their defaults, and an object without "configs" reads as null rather than
 * throwing.
 */
package io.privonor.wave

import android.content.Context
import android.preference.PreferenceManager
import org.robolectric.RuntimeEnvironment
import io.privonor.wave.mediation.AdapterManifest
import io.privonor.wave.mediation.adapter.config.AdapterConfig
import io.privonor.wave.mediation.adapter.config.AdaptersConfigWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SharedPrefTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * The preference key under which the adapter configuration list is kept.
     */
    private val key = "io.privonor.wave.ADAPTERS_CONFIG_KEY"

    @Suppress("DEPRECATION")
    private fun store(json: String) =
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, json).commit()

    @Test
    fun adaptersConfigIsStoredAsJson() {
        val sharedPref = SharedPref(context)
        val wrapper = AdaptersConfigWrapper(
            listOf(AdapterConfig(AdapterManifest.VUNGLE, "app", "x", 5_000L), AdapterConfig(AdapterManifest.PRIVONOR))
        )
        sharedPref.put(key, wrapper, AdaptersConfigWrapper::class.java)
        assertEquals(wrapper, sharedPref.get(key, AdaptersConfigWrapper::class.java))

        store("""{"configs":[{"manifest":"MINTEGRAL","appId":"app"}]}""")
        val config = sharedPref.get(key, AdaptersConfigWrapper::class.java)!!.configs.single()
        // The stored JSON gives only manifest and appId, so the third field reads as null and the
        // timeout as DEFAULT_INIT_TIMEOUT.
        assertEquals(AdapterConfig(AdapterManifest.MINTEGRAL, "app", null, AdapterConfig.DEFAULT_INIT_TIMEOUT), config)

        store("""{"other":[]}""")
        // JSON lacking the configs list must yield null instead of an exception.
        assertNull(sharedPref.get(key, AdaptersConfigWrapper::class.java))
    }
}
