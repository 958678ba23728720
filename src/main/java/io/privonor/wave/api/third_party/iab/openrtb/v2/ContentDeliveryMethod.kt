/*
 * Lists content delivery methods, using the wire numbers 1 to 3, together with a proto2 adapter
 * that resolves numbers through fromValue. The adapter has no default constant.
 */
package io.privonor.wave.api.third_party.iab.openrtb.v2

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum

/**
 * Content Delivery Methods.
 */
enum class ContentDeliveryMethod(
    override val `value`: Int,
) : WireEnum {
    STREAMING(1),

    PROGRESSIVE(2),

    DOWNLOAD(3),
    ;

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ContentDeliveryMethod> = object : EnumAdapter<ContentDeliveryMethod>(ContentDeliveryMethod::class,
                PROTO_2, null) {
            override fun fromValue(`value`: Int): ContentDeliveryMethod? = ContentDeliveryMethod.fromValue(value)
        }

        @JvmStatic
        fun fromValue(`value`: Int): ContentDeliveryMethod? = when (value) {
            1 -> STREAMING
            2 -> PROGRESSIVE
            3 -> DOWNLOAD
            else -> null
        }
    }
}
