/*
 * Serializable record of six nullable strings describing a promoted app; none has a default value.
 */
package app.dto

import kotlinx.serialization.Serializable

@Serializable
public data class PromotedAppDto(
    val icon: String?,
    val name: String?,
    val description: String?,
    val ctaText: String?,
    val bubbleText: String?,
    val closeButtonText: String?,
)
