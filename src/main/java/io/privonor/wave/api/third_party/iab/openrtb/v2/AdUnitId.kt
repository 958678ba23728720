/*
 * Turns the integer codes 1 to 5 of an ad unit id field into enum constants and back for Wire
 * protobuf messages. ADAPTER reads a varint and hands it to fromValue.
 */
package io.privonor.wave.api.third_party.iab.openrtb.v2

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

public enum class AdUnitId(
    override val `value`: Int
) : WireEnum {
    PAID_SEARCH_UNIT(1),
    RECOMMENDATION_WIDGET(2),
    PROMOTED_LISTING(3),
    IAB_IN_AD_NATIVE(4),
    ADUNITID_CUSTOM(5),
    ;

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<AdUnitId> = object :
            EnumAdapter<AdUnitId>(
                AdUnitId::class,
                PROTO_2,
                null
            ) {
            protected override fun fromValue(`value`: Int): AdUnitId? = AdUnitId.fromValue(value)
        }

        @JvmStatic
        public fun fromValue(`value`: Int): AdUnitId? = when (value) {
            1 -> PAID_SEARCH_UNIT
            2 -> RECOMMENDATION_WIDGET
            3 -> PROMOTED_LISTING
            4 -> IAB_IN_AD_NATIVE
            5 -> ADUNITID_CUSTOM
            else -> null
        }
    }
}
