/*
 * Wraps the adapter config list as one storable JSON object.
 */
package io.privonor.wave.mediation.adapter.config

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AdaptersConfigWrapper(
    val configs: List<AdapterConfig>
)
