/*
 * Maps the four geolocation provider codes 1 to 4 to enum constants for Wire protobuf encoding,
 * with ADAPTER delegating decode lookups to fromValue.
 */
package io.privonor.wave.api.third_party.iab.openrtb.v2

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class LocationService(override val value: Int): WireEnum {
  /**
   * 1. Ip2location.
   */
  IP2LOCATION(1),

  /**
   * 2. Neustar/Quova.
   */
  NEUSTAR(2),

  /**
   * 3. MaxMind.
   */
  MAXMIND(3),

  /**
   * 4. NetAcuity.
   */
  NETACUITY(4),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LocationService> = object : EnumAdapter<LocationService>(
      LocationService::class,
      Syntax.PROTO_2,
      null
    ) {
      override fun fromValue(`value`: Int): LocationService? = LocationService.fromValue(value)
    }

    /**
     * Numbers outside 1 to 4, including 0, return null; with no constant for 0, the adapter is
     * built with a null identity.
     */
    @JvmStatic
    public fun fromValue(`value`: Int): LocationService? = when (value) {
      1 -> IP2LOCATION
      2 -> NEUSTAR
      3 -> MAXMIND
      4 -> NETACUITY
      else -> null
    }
  }
}
