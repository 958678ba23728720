/*
 * Maps production quality codes 0 to 3 to enum constants, with ADAPTER using fromValue for Wire
 * protobuf decoding.
 */
package io.privonor.wave.api.third_party.iab.openrtb.v2

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class ProductionQuality(override val value: Int): WireEnum {
  /**
   * 0. Undefined
   */
  QUALITY_UNKNOWN(0),

  /**
   * 1. Professionally Produced
   */
  PROFESSIONAL(1),

  /**
   * 2. Prosumer
   */
  PROSUMER(2),

  /**
   * 3. User Generated (UGC)
   */
  USER_GENERATED(3),
  ;

  companion object {
    /**
     * QUALITY_UNKNOWN holds 0, so it is the adapter's identity value, the constant that a zero or
     * default field resolves to.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<ProductionQuality> = object : EnumAdapter<ProductionQuality>(
      ProductionQuality::class,
      Syntax.PROTO_2,
      QUALITY_UNKNOWN
    ) {
      override fun fromValue(`value`: Int): ProductionQuality? = ProductionQuality.fromValue(value)
    }

    /**
     * Numbers above 3 or below 0 return null.
     */
    @JvmStatic
    public fun fromValue(`value`: Int): ProductionQuality? = when (value) {
      0 -> QUALITY_UNKNOWN
      1 -> PROFESSIONAL
      2 -> PROSUMER
      3 -> USER_GENERATED
      else -> null
    }
  }
}
