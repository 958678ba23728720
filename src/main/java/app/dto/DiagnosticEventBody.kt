/*
 * Holds one diagnostic event as a kotlinx-serializable record whose property names are used
 * directly as its JSON keys.
 */
package app.dto

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Nullable properties have no defaults, so decoding still needs each key, though its value may be
 * null. Tags keeps arbitrary JSON values.
 */
@Serializable
data class DiagnosticEventBody(
    val id: String,
    val name: String,
    val schema_id: String,
    val created_at: String,
    val event_type: String,
    val device_model: String,
    val app_version: String,
    val bundle_id: String,
    val sdk_version: String,
    val os_version: String,
    val os_name: String,
    val os_sdk_version: String,
    val extra_init_debug: String?,
    val is_simulator: Boolean,
    val bid_id: String?,
    val campaign_id: String?,
    val init_started: String?,
    val session_id: String?,
    val ad_type: String?,
    val mediation: String?,
    val tags: Map<String, JsonElement>,
)
