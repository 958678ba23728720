/*
 * Lists content contexts, using the wire numbers 1 to 7, together with a proto2 adapter that
 * resolves numbers through fromValue. The adapter has no default constant. Unknown context is its
 * own value 7, not 0.
 */
package io.privonor.wave.api.third_party.iab.openrtb.v2

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum

/**
 * Content Contexts.
 */
enum class ContentContext(
    override val `value`: Int,
) : WireEnum {
    VIDEO(1),

    GAME(2),

    MUSIC(3),

    APPLICATION(4),

    TEXT(5),

    OTHER(6),

    CONTEXT_UNKNOWN(7),
    ;

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ContentContext> = object : EnumAdapter<ContentContext>(ContentContext::class, PROTO_2, null) {
            override fun fromValue(`value`: Int): ContentContext? = ContentContext.fromValue(value)
        }

        @JvmStatic
        fun fromValue(`value`: Int): ContentContext? = when (value) {
            1 -> VIDEO
            2 -> GAME
            3 -> MUSIC
            4 -> APPLICATION
            5 -> TEXT
            6 -> OTHER
            7 -> CONTEXT_UNKNOWN
            else -> null
        }
    }
}
