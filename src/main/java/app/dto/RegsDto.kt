/*
 * Serializable wrapper around one non-null RegsExtDto, so decoding needs the ext field present.
 */
package app.dto

import kotlinx.serialization.Serializable

@Serializable
public data class RegsDto(val ext: RegsExtDto)
