/*
 * Serializable tracker entry in which every property, including ext, may be null.
 */
package app.dto

import kotlinx.serialization.Serializable

@Serializable
data class EventTrackerDto(
    val event: Int?,
    val method: Int?,
    val url: String?,
    val ext: TrackerExt?
)
