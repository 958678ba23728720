/*
 * Pairs the two screen orientations with the wire integers 1 and 2. ADAPTER decodes through
 * fromValue, so 0 or any other number yields null rather than a constant.
 */
package io.privonor.wave.api.shared.orientation.v1

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class Orientation(
    override val value: Int,
) : WireEnum {
    PORTRAIT(1),
    LANDSCAPE(2),
    ;

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Orientation> =
            object : EnumAdapter<Orientation>(Orientation::class, Syntax.PROTO_2, null) {
                override fun fromValue(value: Int): Orientation? = Orientation.fromValue(value)
            }

        @JvmStatic
        fun fromValue(value: Int): Orientation? =
            when (value) {
                1 -> PORTRAIT
                2 -> LANDSCAPE
                else -> null
            }
    }
}
