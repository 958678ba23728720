package app.dto

import kotlinx.serialization.Serializable

/**
 * EventTrackerDto.ext; OpenRTB names no field of it.
 */
@Serializable
public data object TrackerExt
