/*
 * Holds one ad network's settings: the adapter manifest it uses, an optional app id and extra
 * string, and an init timeout.
 */
package io.privonor.wave.mediation.adapter.config

import com.squareup.moshi.JsonClass
import io.privonor.wave.mediation.AdapterManifest

@JsonClass(generateAdapter = true)
data class AdapterConfig(
    val manifest: AdapterManifest,
    val appId: String? = null,
    val extra: String? = null,
    val timeout: Long = DEFAULT_INIT_TIMEOUT
) {
    companion object {
        const val DEFAULT_INIT_TIMEOUT = 60_000L
    }
}
