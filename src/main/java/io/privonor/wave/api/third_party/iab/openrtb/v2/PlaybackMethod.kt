/*
 * Maps the six video playback start codes 1 to 6 to enum constants for Wire protobuf encoding and
 * decoding. ADAPTER writes a constant's value and resolves numbers it reads through fromValue, the
 * one lookup table for both.
 */
package io.privonor.wave.api.third_party.iab.openrtb.v2

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class PlaybackMethod(override val value: Int): WireEnum {
  /**
   * 1. Initiates on Page Load with Sound On
   */
  AUTO_PLAY_SOUND_ON(1),

  /**
   * 2. Initiates on Page Load with Sound Off by Default
   */
  AUTO_PLAY_SOUND_OFF(2),

  /**
   * 3. Initiates on Click with Sound On
   */
  CLICK_TO_PLAY(3),

  /**
   * 4. Initiates on Mouse-Over with Sound On
   */
  MOUSE_OVER(4),

  /**
   * 5. Initiates on Entering Viewport with Sound On
   */
  ENTER_SOUND_ON(5),

  /**
   * 6. Initiates on Entering Viewport with Sound Off by Default
   */
  ENTER_SOUND_OFF(6),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PlaybackMethod> = object : EnumAdapter<PlaybackMethod>(
      PlaybackMethod::class,
      Syntax.PROTO_2,
      null
    ) {
      override fun fromValue(`value`: Int): PlaybackMethod? = PlaybackMethod.fromValue(value)
    }

    /**
     * fromValue(6) gives ENTER_SOUND_OFF and fromValue(7) gives null; with no constant for 0, the
     * adapter is built with a null identity.
     */
    @JvmStatic
    public fun fromValue(`value`: Int): PlaybackMethod? = when (value) {
      1 -> AUTO_PLAY_SOUND_ON
      2 -> AUTO_PLAY_SOUND_OFF
      3 -> CLICK_TO_PLAY
      4 -> MOUSE_OVER
      5 -> ENTER_SOUND_ON
      6 -> ENTER_SOUND_OFF
      else -> null
    }
  }
}
