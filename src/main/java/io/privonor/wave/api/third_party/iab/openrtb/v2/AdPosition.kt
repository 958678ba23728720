/*
 * Maps ad position codes 0 to 7 to enum constants for Wire protobuf encoding, and ADAPTER resolves
 * decoded integers through fromValue. Unlike the other enums in this package, it has a constant
 * for 0.
 */
package io.privonor.wave.api.third_party.iab.openrtb.v2

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

public enum class AdPosition(
    override val `value`: Int
) : WireEnum {
    UNKNOWN(0),
    ABOVE_THE_FOLD(1),
    DEPRECATED_LIKELY_BELOW_THE_FOLD(2),
    BELOW_THE_FOLD(3),
    HEADER(4),
    FOOTER(5),
    SIDEBAR(6),
    AD_POSITION_FULLSCREEN(7),
    ;

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<AdPosition> = object :
            EnumAdapter<AdPosition>(
                AdPosition::class,
                PROTO_2,
                AdPosition.UNKNOWN
            ) {
            protected override fun fromValue(`value`: Int): AdPosition? = AdPosition.fromValue(value)
        }

        @JvmStatic
        public fun fromValue(`value`: Int): AdPosition? = when (value) {
            0 -> UNKNOWN
            1 -> ABOVE_THE_FOLD
            2 -> DEPRECATED_LIKELY_BELOW_THE_FOLD
            3 -> BELOW_THE_FOLD
            4 -> HEADER
            5 -> FOOTER
            6 -> SIDEBAR
            7 -> AD_POSITION_FULLSCREEN
            else -> null
        }
    }
}
