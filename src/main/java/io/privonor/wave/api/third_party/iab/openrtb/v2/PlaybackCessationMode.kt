/*
 * Maps the three codes 1 to 3 for when video playback stops to enum constants for Wire protobuf
 * encoding, with ADAPTER delegating lookups to fromValue.
 */
package io.privonor.wave.api.third_party.iab.openrtb.v2

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class PlaybackCessationMode(override val value: Int): WireEnum {
  /**
   * 1. On Video Completion or when User Exits
   */
  COMPLETION_OR_USER(1),

  /**
   * 2. On Leaving Viewport or when User Exits
   */
  LEAVING_OR_USER(2),

  /**
   * 3. On Leaving Viewport Continues as a Floating/Slider Unit until Video Completion or User Exits
   */
  LEAVING_CONTINUES_OR_USER(3),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PlaybackCessationMode> = object : EnumAdapter<PlaybackCessationMode>(
      PlaybackCessationMode::class,
      Syntax.PROTO_2,
      null
    ) {
      override fun fromValue(`value`: Int): PlaybackCessationMode? = PlaybackCessationMode.fromValue(value)
    }

    /**
     * Exact-match lookup: 1 to 3 give a constant, and every other number, 0 included, gives null,
     * which Wire's EnumAdapter reports as an unknown enum constant when decoding.
     */
    @JvmStatic
    public fun fromValue(`value`: Int): PlaybackCessationMode? = when (value) {
      1 -> COMPLETION_OR_USER
      2 -> LEAVING_OR_USER
      3 -> LEAVING_CONTINUES_OR_USER
      else -> null
    }
  }
}
