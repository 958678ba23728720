/*
 * Lists companion resource kinds, using the wire numbers 1 to 3, together with a proto2 adapter
 * that maps numbers to constants through fromValue. The adapter has no default constant, and no
 * value maps to 0.
 */
package io.privonor.wave.api.third_party.iab.openrtb.v2

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum

/**
 * Companion Types  List of the various companion types
 */
enum class CompanionType(
    override val `value`: Int,
) : WireEnum {
    /**
     * Static Resource
     */
    STATIC(1),

    /**
     * HTML Resource
     */
    HTML(2),

    /**
     * iframe Resource
     */
    COMPANION_IFRAME(3),
    ;

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<CompanionType> = object : EnumAdapter<CompanionType>(CompanionType::class, PROTO_2, null) {
            override fun fromValue(`value`: Int): CompanionType? = CompanionType.fromValue(value)
        }

        @JvmStatic
        fun fromValue(`value`: Int): CompanionType? = when (value) {
            1 -> STATIC
            2 -> HTML
            3 -> COMPANION_IFRAME
            else -> null
        }
    }
}
