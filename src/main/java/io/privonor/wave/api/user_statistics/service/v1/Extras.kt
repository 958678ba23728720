/*
 * Holds a proto2 message with one optional nested DailyOpenEvent at tag 1, and keeps the bytes of
 * any unrecognised tags so they survive a round trip. The companion ADAPTER computes the size,
 * encodes in forward and reverse order, decodes and redacts. CREATOR reuses that adapter so
 * instances can travel through Android Parcels. Equality, hashing, toString and copy all take both
 * the field and the preserved unknown bytes into account.
 */
package io.privonor.wave.api.user_statistics.service.v1

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class Extras(
  @WireField(
    tag = 1,
    adapter = "io.privonor.wave.api.user_statistics.service.v1.DailyOpenEvent#ADAPTER",
    schemaIndex = 0,
  )
  val daily_open: DailyOpenEvent? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Extras, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so instances can only come from the constructor, copy or ADAPTER.decode.
   */
  override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Extras) return false
    if (unknownFields != other.unknownFields) return false
    if (daily_open != other.daily_open) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the superclass field, and 0 means not yet computed, so a true hash of
    // 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (daily_open?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // A null field is left out, so an empty message prints as "Extras{}".
    if (daily_open != null) result += "daily_open=$daily_open"
    return result.joinToString(prefix = "Extras{", separator = ", ", postfix = "}")
  }

  fun copy(daily_open: DailyOpenEvent? = this.daily_open, unknownFields: ByteString = this.unknownFields): Extras =
      Extras(daily_open, unknownFields)

  companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Extras> = object :
        ProtoAdapter<Extras>(
          FieldEncoding.LENGTH_DELIMITED, 
          Extras::class, 
          "type.googleapis.com/user_statistics.service.v1.Extras", 
          Syntax.PROTO_2, 
          null, 
          "user_statistics/service/v1/service.proto"
        ) {
      override fun encodedSize(`value`: Extras): Int {
        var size = value.unknownFields.size
        // A null daily_open adds nothing to the size, leaving only the unknown bytes.
        size += DailyOpenEvent.ADAPTER.encodedSizeWithTag(1, value.daily_open)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: Extras) {
        DailyOpenEvent.ADAPTER.encodeWithTag(writer, 1, value.daily_open)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so writing the unknown bytes first places them
      // after field 1, the same layout the forward encoder produces.
      override fun encode(writer: ReverseProtoWriter, `value`: Extras) {
        writer.writeBytes(value.unknownFields)
        DailyOpenEvent.ADAPTER.encodeWithTag(writer, 1, value.daily_open)
      }

      override fun decode(reader: ProtoReader): Extras {
        var daily_open: DailyOpenEvent? = null
        // forEachTag returns the collected unknown-tag bytes; if tag 1 repeats, the last decoded
        // value wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> daily_open = DailyOpenEvent.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Extras(
          daily_open = daily_open,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into the nested event and drops every unknown byte.
      override fun redact(`value`: Extras): Extras = value.copy(
        daily_open = value.daily_open?.let(DailyOpenEvent.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<Extras> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
