/*
 * Holds one immutable placement message with a required id and type and an optional name and
 * reward, together with its protobuf codec and Android Parcelable creator. ADAPTER sizes, encodes,
 * decodes and redacts instances, and CREATOR is built from that same adapter. Fields the decoder
 * does not recognise are kept in unknownFields and written back after the known fields. Because
 * newBuilder always throws, changed instances come only from copy.
 */
package io.privonor.wave.api.shared.placement.v1

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.sanitize
import io.privonor.wave.api.shared.reward.v1.Reward
import okio.ByteString

/**
 * id and type are non-null parameters, so a Placement built in code always has both required
 * fields.
 */
class Placement(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED,
        schemaIndex = 0,
    )
    val id: String,
    /**
     * Type/Format of the placement
     */
    @field:WireField(
        tag = 2,
        adapter = "io.privonor.wave.api.shared.placement.v1.PlacementType#ADAPTER",
        label = WireField.Label.REQUIRED,
        schemaIndex = 1,
    )
    val type: PlacementType,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 2,
    )
    val name: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "io.privonor.wave.api.shared.reward.v1.Reward#ADAPTER",
        schemaIndex = 3,
    )
    val reward: Reward? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Placement, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws AssertionError, so use copy to derive a changed instance.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    fun copy(
        id: String = this.id,
        type: PlacementType = this.type,
        name: String? = this.name,
        reward: Reward? = this.reward,
        unknownFields: ByteString = this.unknownFields,
    ): Placement =
        Placement(
            id = id,
            type = type,
            name = name,
            reward = reward,
            unknownFields = unknownFields,
        )

    /**
     * unknownFields is part of equality, so two placements whose known fields match but whose
     * retained unknown bytes differ are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Placement) return false
        if (unknownFields != other.unknownFields) return false
        if (id != other.id) return false
        if (type != other.type) return false
        if (name != other.name) return false
        if (reward != other.reward) return false
        return true
    }

    override fun hashCode(): Int {
        // Reads the cached hash from the inherited hashCode field. A value of 0 means it has not
        // been computed yet, so a hash that really comes out as 0 is recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies the running value by 37 and adds the next field's hash. A null
            // name or reward adds 0.
            result = result * 37 + id.hashCode()
            result = result * 37 + type.hashCode()
            result = result * 37 + (name?.hashCode() ?: 0)
            result = result * 37 + (reward?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Lists id and type always, and name and reward only when they are set, with the strings
     * passed through sanitize. For example, id p1 with type BANNER and nothing else prints
     * Placement{id=p1, type=BANNER}.
     */
    override fun toString(): String =
        buildList {
            add("id=${sanitize(id)}")
            add("type=$type")
            name?.let { add("name=${sanitize(it)}") }
            reward?.let { add("reward=$it") }
        }.joinToString(
            separator = ", ",
            prefix = "Placement{",
            postfix = "}",
        )

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Placement> =
            object :
                ProtoAdapter<Placement>(
                    FieldEncoding.LENGTH_DELIMITED,
                    Placement::class,
                    "type.googleapis.com/shared.placement.v1.Placement",
                    Syntax.PROTO_2,
                    null,
                    "shared/placement/v1/placement.proto",
                ) {
                // Adds the retained unknown bytes to each field's tagged size. encodedSizeWithTag
                // gives 0 for a null value, so an unset name or reward adds nothing.
                override fun encodedSize(value: Placement): Int =
                    value.unknownFields.size +
                        ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) +
                        PlacementType.ADAPTER.encodedSizeWithTag(2, value.type) +
                        ProtoAdapter.STRING.encodedSizeWithTag(3, value.name) +
                        Reward.ADAPTER.encodedSizeWithTag(4, value.reward)

                override fun encode(
                    writer: ProtoWriter,
                    value: Placement,
                ) {
                    // Writes tags 1 to 4 in order and appends unknownFields last. encodeWithTag
                    // skips a null name or reward.
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
                    PlacementType.ADAPTER.encodeWithTag(writer, 2, value.type)
                    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name)
                    Reward.ADAPTER.encodeWithTag(writer, 4, value.reward)
                    writer.writeBytes(value.unknownFields)
                }

                override fun encode(
                    writer: ReverseProtoWriter,
                    value: Placement,
                ) {
                    // ReverseProtoWriter fills its output from the end, so fields go in the
                    // opposite order, unknownFields first and id last, to produce the same layout
                    // as the forward encode.
                    writer.writeBytes(value.unknownFields)
                    Reward.ADAPTER.encodeWithTag(writer, 4, value.reward)
                    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name)
                    PlacementType.ADAPTER.encodeWithTag(writer, 2, value.type)
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
                }

                override fun decode(reader: ProtoReader): Placement {
                    var id: String? = null
                    var type: PlacementType? = null
                    var name: String? = null
                    var reward: Reward? = null
                    // forEachTag runs the block once per field read and returns the bytes of every
                    // field passed to readUnknownField or addUnknownField. If a tag repeats, the
                    // later value replaces the earlier one.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> id = ProtoAdapter.STRING.decode(reader)
                            2 ->
                                try {
                                    // An enum number that PlacementType does not define throws
                                    // here. That number is stored as an unknown varint field, and
                                    // type stays null.
                                    type = PlacementType.ADAPTER.decode(reader)
                                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                    reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                                }
                            3 -> name = ProtoAdapter.STRING.decode(reader)
                            4 -> reward = Reward.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // Throws through missingRequiredFields when id or type was never set. For
                    // example, input whose tag 2 holds 9 keeps that 9 in unknownFields, leaves
                    // type null and fails here.
                    return Placement(
                        id = id ?: throw missingRequiredFields(id, "id"),
                        type = type ?: throw missingRequiredFields(type, "type"),
                        name = name,
                        reward = reward,
                        unknownFields = unknownFields,
                    )
                }

                // Keeps id, type and name, redacts reward through its own adapter, and drops
                // unknownFields.
                override fun redact(value: Placement): Placement =
                    value.copy(
                        id = value.id,
                        type = value.type,
                        name = value.name,
                        reward = value.reward?.let { Reward.ADAPTER.redact(it) },
                        unknownFields = ByteString.EMPTY,
                    )
            }

        @JvmField
        val CREATOR: Parcelable.Creator<Placement> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
