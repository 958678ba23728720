/*
 * Maps the three location source codes 1 to 3 to enum constants, with ADAPTER and fromValue
 * sharing one lookup for Wire protobuf reads.
 */
package io.privonor.wave.api.third_party.iab.openrtb.v2

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class LocationType(override val value: Int): WireEnum {
  /**
   * 1. GPS/Location Services
   */
  GPS_LOCATION(1),

  /**
   * 2. IP Address
   */
  IP(2),

  /**
   * 3. User provided (e.g., registration data)
   */
  USER_PROVIDED(3),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LocationType> = object : EnumAdapter<LocationType>(
      LocationType::class,
      Syntax.PROTO_2,
      null
    ) {
      override fun fromValue(`value`: Int): LocationType? = LocationType.fromValue(value)
    }

    /**
     * Any other number, such as 0 or 4, yields null, so a caller must handle the missing case.
     */
    @JvmStatic
    public fun fromValue(`value`: Int): LocationType? = when (value) {
      1 -> GPS_LOCATION
      2 -> IP
      3 -> USER_PROVIDED
      else -> null
    }
  }
}
