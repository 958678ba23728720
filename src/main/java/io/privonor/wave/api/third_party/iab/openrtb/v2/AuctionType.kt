/*
 * Maps auction type codes 1 to 3 to enum constants for Wire protobuf messages, and ADAPTER decodes
 * each varint through fromValue.
 */
package io.privonor.wave.api.third_party.iab.openrtb.v2

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

public enum class AuctionType(
  override val `value`: Int
) : WireEnum {
  FIRST_PRICE(1),
  SECOND_PRICE(2),
  FIXED_PRICE(3),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<AuctionType> = object :
        EnumAdapter<AuctionType>(AuctionType::class, PROTO_2, null) {
      protected override fun fromValue(`value`: Int): AuctionType? = AuctionType.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): AuctionType? = when (value) {
      1 -> FIRST_PRICE
      2 -> SECOND_PRICE
      3 -> FIXED_PRICE
      else -> null
    }
  }
}
