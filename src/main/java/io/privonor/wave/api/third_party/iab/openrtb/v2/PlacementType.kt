/*
 * Maps the four placement codes 1 to 4 to enum constants, and ADAPTER reads and writes them as
 * Wire protobuf enum numbers through fromValue.
 */
package io.privonor.wave.api.third_party.iab.openrtb.v2

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class PlacementType(override val value: Int): WireEnum {
  /**
   * 1. In-feed
   */
  IN_FEED(1),

  /**
   * 2. Atomic unit, such as a thumbnail of a video app, without further options for navigation.
   */
  ATOMIC_UNIT(2),

  /**
   * 3. Outside of the feed itself.
   */
  OUTSIDE(3),

  /**
   * 4. Recommendation widget.
   */
  RECOMMENDATION(4),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PlacementType> = object : EnumAdapter<PlacementType>(
      PlacementType::class,
      Syntax.PROTO_2,
      null
    ) {
      override fun fromValue(`value`: Int): PlacementType? = PlacementType.fromValue(value)
    }

    /**
     * No constant has 0, so fromValue(0) returns null just as fromValue(5) does, and the adapter
     * therefore has a null identity.
     */
    @JvmStatic
    public fun fromValue(`value`: Int): PlacementType? = when (value) {
      1 -> IN_FEED
      2 -> ATOMIC_UNIT
      3 -> OUTSIDE
      4 -> RECOMMENDATION
      else -> null
    }
  }
}
