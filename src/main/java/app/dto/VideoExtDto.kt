package app.dto

import kotlinx.serialization.Serializable

/**
 * NativeAdVideoDto.ext; OpenRTB names no field of it.
 */
@Serializable
public data object VideoExtDto
