package io.privonor.wave.api.third_party.iab.openrtb.v2

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum

/**
 * Content Categories. List of the various categories that a piece of content can belong to.
 */
enum class ContentCategory(
    override val `value`: Int,
) : WireEnum {
    /**
     * The category is undefined.
     */
    UNDEFINED(0),
    ;

    companion object {
        /**
         * UNDEFINED (0) is both the only entry and the adapter's default constant.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<ContentCategory> = object : EnumAdapter<ContentCategory>(ContentCategory::class, PROTO_2,
                ContentCategory.UNDEFINED) {
            override fun fromValue(`value`: Int): ContentCategory? = ContentCategory.fromValue(value)
        }

        @JvmStatic
        fun fromValue(`value`: Int): ContentCategory? = when (value) {
            0 -> UNDEFINED
            else -> null
        }
    }
}
