/*
 * Maps three placement formats to the wire integers 1 to 3 and back. Placement's decoder reads its
 * required type field through ADAPTER, and fromValue yields null for any other number, including
 * 0.
 */
package io.privonor.wave.api.shared.placement.v1

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class PlacementType(
    override val value: Int,
) : WireEnum {
    VIDEO_INTERSTITIAL(1),
    VIDEO_REWARDED(2),
    BANNER(3),
    ;

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PlacementType> = object : EnumAdapter<PlacementType>(PlacementType::class, Syntax.PROTO_2, null) {
            override fun fromValue(value: Int): PlacementType? = PlacementType.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): PlacementType? = when (value) {
            1 -> VIDEO_INTERSTITIAL
            2 -> VIDEO_REWARDED
            3 -> BANNER
            else -> null
        }
    }
}
