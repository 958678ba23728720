/*
 * Holds Android device details as an immutable Wire protobuf message: an API level that must be
 * present and an optional Play services flag. ADAPTER converts the message to and from the wire
 * format and keeps unrecognized tags as raw bytes, so they survive a decode and re-encode. CREATOR
 * reuses that adapter for Parcelable support. Instances change only through copy, because
 * newBuilder always throws.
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
import com.squareup.wire.internal.missingRequiredFields
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * api_level is tag 1, an unsigned 32-bit varint, and play_service_available is tag 2, a bool.
 */
public class AndroidExt(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.REQUIRED
  )
  public val api_level: Int,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public val play_service_available: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<AndroidExt, Nothing>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(
    api_level: Int = this.api_level,
    play_service_available: Boolean? = this.play_service_available,
    unknownFields: ByteString = this.unknownFields
  ): AndroidExt = AndroidExt(api_level, play_service_available, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AndroidExt) return false
    if (unknownFields != other.unknownFields) return false
    if (api_level != other.api_level) return false
    if (play_service_available != other.play_service_available) return false
    return true
  }

  /**
   * The hash is cached in super.hashCode, where 0 means not yet computed, so a hash that really is
   * 0 gets recomputed on every call. A null flag adds 0 through Kotlin's nullable hashCode.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + api_level.hashCode()
      result = result * 37 + play_service_available.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * A null flag is left out, so AndroidExt(30) prints as AndroidExt{api_level=30}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """api_level=$api_level"""
    if (play_service_available != null) result +=
        """play_service_available=$play_service_available"""
    return result.joinToString(prefix = "AndroidExt{", separator = ", ", postfix = "}")
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<AndroidExt> = object : ProtoAdapter<AndroidExt>(
      FieldEncoding.LENGTH_DELIMITED, 
      AndroidExt::class, 
      "type.googleapis.com/third_party.iab.openrtb.v2.AndroidExt", 
      PROTO_2, 
      null, 
      "third_party/iab/openrtb/v2/ext.proto"
    ) {
      // A null field adds no bytes. Example: api_level 30 takes one tag byte and one varint byte,
      // and true takes two more, giving 4 plus the unknown bytes.
      public override fun encodedSize(`value`: AndroidExt): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.api_level)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.play_service_available)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: AndroidExt): Unit {
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.api_level)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.play_service_available)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer back to front, so the fields go in the opposite order
      // to give the same bytes as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: AndroidExt): Unit {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.play_service_available)
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.api_level)
      }

      public override fun decode(reader: ProtoReader): AndroidExt {
        var api_level: Int? = null
        var play_service_available: Boolean? = null
        // A repeated tag overwrites the earlier value, and any tag other than 1 or 2 is collected
        // into the returned unknown bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> api_level = ProtoAdapter.UINT32.decode(reader)
            2 -> play_service_available = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Input without tag 1 fails here with the exception from missingRequiredFields,
        // and no default level is used.
        return AndroidExt(
          api_level = api_level ?: throw missingRequiredFields(api_level, "api_level"),
          play_service_available = play_service_available,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped, and both declared fields are kept.
      public override fun redact(`value`: AndroidExt): AndroidExt = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<AndroidExt> = AndroidMessage.newCreator(ADAPTER)
  }
}
