/*
 * Serializable pair of a non-null vasttag string and a nullable VideoExtDto extension.
 */
package app.dto

import kotlinx.serialization.Serializable

@Serializable
public data class NativeAdVideoDto(
    val vasttag: String,
    val ext: VideoExtDto?
)
