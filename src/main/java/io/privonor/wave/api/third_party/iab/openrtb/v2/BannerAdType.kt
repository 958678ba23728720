/*
 * Maps banner ad type codes 1 to 4 to enum constants for Wire protobuf messages. ADAPTER relies on
 * fromValue to turn decoded varints into constants.
 */
package io.privonor.wave.api.third_party.iab.openrtb.v2

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

public enum class BannerAdType(
  override val `value`: Int
) : WireEnum {
  XHTML_TEXT_AD(1),
  XHTML_BANNER_AD(2),
  JAVASCRIPT_AD(3),
  IFRAME(4),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<BannerAdType> = object :
        EnumAdapter<BannerAdType>(BannerAdType::class, PROTO_2, null) {
      protected override fun fromValue(`value`: Int): BannerAdType? = BannerAdType.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): BannerAdType? = when (value) {
      1 -> XHTML_TEXT_AD
      2 -> XHTML_BANNER_AD
      3 -> JAVASCRIPT_AD
      4 -> IFRAME
      else -> null
    }
  }
}
