/*
 * Holds bid-level extension data as a proto2 message: a list of impression tracker strings, nested
 * PrivonorExt and SKAdNetworkResponse messages, two uint32 flags and one string. The ADAPTER in
 * the companion converts between instances and bytes, and CREATOR reuses that ADAPTER for
 * Parcelable support. Decoding gathers fields into locals and then calls the constructor. Encoding
 * writes fields by ascending tag, or in exact reverse for a reverse writer. Unrecognised tags are
 * kept in unknownFields, so they are written back out on re-encode.
 */
package io.privonor.wave.api.third_party.iab.openrtb.v2

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * An optional field left as null means it is absent, which is different from being present with
 * value 0. The imptrackers parameter is not a property itself; the class stores it in the property
 * below.
 */
class BidExt(
    imptrackers: List<String> = listOf(),
    @field:WireField(
        tag = 2,
        adapter = "io.privonor.wave.api.third_party.iab.openrtb.v2.PrivonorExt#ADAPTER",
        schemaIndex = 1,
    )
    val privonor_ext: PrivonorExt? = null,
    @field:WireField(
        tag = 3,
        adapter = "io.privonor.wave.api.third_party.iab.openrtb.v2.SKAdNetworkResponse#ADAPTER",
        schemaIndex = 2,
    )
    val skadn: SKAdNetworkResponse? = null,
    /**
     * Indicates whether to display the StoreKit overlay.
     */
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        schemaIndex = 3,
    )
    val storekit: Int? = null,
    /**
     * Indicates whether to automatically click on the ad immediately on load.
     */
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        schemaIndex = 4,
    )
    val autoclick: Int? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 5,
    )
    val signaldata: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<BidExt, Nothing>(ADAPTER, unknownFields) {
    /**
     * List of impression trackers.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED,
        schemaIndex = 0,
    )
    /**
     * Stored through immutableCopyOf, so the property is a read-only list held by the message. The
     * first argument names the field for that helper.
     */
    val imptrackers: List<String> = immutableCopyOf("imptrackers", imptrackers)

    @Deprecated(
        message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
        level = DeprecationLevel.ERROR,
    )
    /**
     * This always throws, so a changed instance has to be made with copy instead.
     */
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Any argument you leave out keeps its current value, including unknownFields. The result is
     * built through the constructor, so imptrackers goes through immutableCopyOf again.
     */
    fun copy(
        imptrackers: List<String> = this.imptrackers,
        privonor_ext: PrivonorExt? = this.privonor_ext,
        skadn: SKAdNetworkResponse? = this.skadn,
        storekit: Int? = this.storekit,
        autoclick: Int? = this.autoclick,
        signaldata: String? = this.signaldata,
        unknownFields: ByteString = this.unknownFields,
    ): BidExt = BidExt(imptrackers, privonor_ext, skadn, storekit, autoclick, signaldata, unknownFields)

    /**
     * unknownFields is part of the comparison, so two messages with equal known fields but
     * different unrecognised bytes are not equal. The list is compared by its contents.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BidExt) return false
        if (unknownFields != other.unknownFields) return false
        if (imptrackers != other.imptrackers) return false
        if (privonor_ext != other.privonor_ext) return false
        if (skadn != other.skadn) return false
        if (storekit != other.storekit) return false
        if (autoclick != other.autoclick) return false
        if (signaldata != other.signaldata) return false
        return true
    }

    /**
     * The value is cached in the inherited hashCode field, and 0 means not yet computed. A null
     * field adds 0, so it only multiplies the total by 37. If the result is 0, it is recomputed on
     * every call. Caching works because every field is a val.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + imptrackers.hashCode()
            result = result * 37 + (privonor_ext?.hashCode() ?: 0)
            result = result * 37 + (skadn?.hashCode() ?: 0)
            result = result * 37 + (storekit?.hashCode() ?: 0)
            result = result * 37 + (autoclick?.hashCode() ?: 0)
            result = result * 37 + (signaldata?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Empty lists and null fields are left out, so a message with only storekit = 1 prints
     * "BidExt{storekit=1}". String values pass through sanitize.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (imptrackers.isNotEmpty()) result += """imptrackers=${sanitize(imptrackers)}"""
        if (privonor_ext != null) result += """privonor_ext=$privonor_ext"""
        if (skadn != null) result += """skadn=$skadn"""
        if (storekit != null) result += """storekit=$storekit"""
        if (autoclick != null) result += """autoclick=$autoclick"""
        if (signaldata != null) result += """signaldata=${sanitize(signaldata)}"""
        return result.joinToString(prefix = "BidExt{", separator = ", ", postfix = "}")
    }

    companion object {
        /**
         * The type URL and the proto path identify the schema. CREATOR below depends on this
         * adapter, and other messages refer to it by name in their WireField annotations.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<BidExt> = object : ProtoAdapter<BidExt>(
            FieldEncoding.LENGTH_DELIMITED,
            BidExt::class,
            "type.googleapis.com/third_party.iab.openrtb.v2.BidExt",
            PROTO_2,
            null,
            "third_party/iab/openrtb/v2/ext.proto"
        ) {
            // Adds the tagged size of each field to the raw length of the unknown bytes. Null
            // fields and an empty list add nothing, so a default instance with no unknown fields
            // has size 0.
            override fun encodedSize(`value`: BidExt): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.imptrackers)
                size += PrivonorExt.ADAPTER.encodedSizeWithTag(2, value.privonor_ext)
                size += SKAdNetworkResponse.ADAPTER.encodedSizeWithTag(3, value.skadn)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.storekit)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(5, value.autoclick)
                size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.signaldata)
                return size
            }

            // Known fields are written in tag order 1 to 6, followed by the stored unknown bytes.
            override fun encode(writer: ProtoWriter, `value`: BidExt) {
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.imptrackers)
                PrivonorExt.ADAPTER.encodeWithTag(writer, 2, value.privonor_ext)
                SKAdNetworkResponse.ADAPTER.encodeWithTag(writer, 3, value.skadn)
                ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.storekit)
                ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.autoclick)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.signaldata)
                writer.writeBytes(value.unknownFields)
            }

            // A reverse writer fills its buffer from the end, so the steps here mirror the forward
            // encode. The unknown bytes go first and tag 1 goes last, which gives the same final
            // byte order.
            override fun encode(writer: ReverseProtoWriter, `value`: BidExt) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.signaldata)
                ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.autoclick)
                ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.storekit)
                SKAdNetworkResponse.ADAPTER.encodeWithTag(writer, 3, value.skadn)
                PrivonorExt.ADAPTER.encodeWithTag(writer, 2, value.privonor_ext)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.imptrackers)
            }

            // Every field starts as null. forEachTag visits each field on the wire and returns the
            // bytes that readUnknownField gathered for tags other than 1 to 6.
            override fun decode(reader: ProtoReader): BidExt {
                var imptrackers: MutableList<String>? = null
                var privonor_ext: PrivonorExt? = null
                var skadn: SKAdNetworkResponse? = null
                var storekit: Int? = null
                var autoclick: Int? = null
                var signaldata: String? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A repeated tag appends to the list, which is created when the first
                        // element arrives. For example, tag-1 values "a" then "b" give ["a", "b"].
                        1 -> (imptrackers ?: mutableListOf<String>().also { imptrackers = it }).add(ProtoAdapter.STRING.decode(reader))
                        // For a singular field, a later occurrence of the same tag replaces the
                        // earlier value.
                        2 -> privonor_ext = PrivonorExt.ADAPTER.decode(reader)
                        3 -> skadn = SKAdNetworkResponse.ADAPTER.decode(reader)
                        // UINT32 decodes into a signed Int, so wire values above Int.MAX_VALUE
                        // come back negative.
                        4 -> storekit = ProtoAdapter.UINT32.decode(reader)
                        5 -> autoclick = ProtoAdapter.UINT32.decode(reader)
                        6 -> signaldata = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // If no tag 1 was seen, orEmpty turns the null list into an empty list.
                return BidExt(
                    imptrackers = imptrackers.orEmpty(),
                    privonor_ext = privonor_ext,
                    skadn = skadn,
                    storekit = storekit,
                    autoclick = autoclick,
                    signaldata = signaldata,
                    unknownFields = unknownFields
                )
            }

            // Nested messages are redacted through their own adapters and unknown bytes are
            // dropped. imptrackers, storekit, autoclick and signaldata are copied unchanged.
            override fun redact(`value`: BidExt): BidExt = value.copy(
                privonor_ext = value.privonor_ext?.let(PrivonorExt.ADAPTER::redact),
                skadn = value.skadn?.let(SKAdNetworkResponse.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L

        /**
         * Rebuilds instances from a Parcel by way of ADAPTER, so parcelled data follows the same
         * protobuf encoding.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BidExt> = AndroidMessage.newCreator(ADAPTER)
    }
}
