package app.dto

import kotlinx.serialization.Serializable

/**
 * OpenRTB regs.ext: gdpr is 1 when GDPR applies, 0 when not; us_privacy is the CCPA string.
 */
@Serializable
public data class RegsExtDto(
    val gdpr: Int?,
    val us_privacy: String?,
)
