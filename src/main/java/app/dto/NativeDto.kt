/*
 * Serializable wrapper that holds the native request as one non-null string.
 */
package app.dto

import kotlinx.serialization.Serializable

@Serializable
public data class NativeDto(val request: String)
