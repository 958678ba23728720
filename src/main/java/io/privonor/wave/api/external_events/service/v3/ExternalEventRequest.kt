/*
 * Holds one external event request as an immutable proto2 message on Wire's Android base class, so
 * it can also travel through a Parcel. The companion ADAPTER does all the wire work. encodedSize
 * and both encode methods walk the same five tagged fields. decode gathers fields into locals,
 * then builds the instance and fails if tag 1 or 2 never appeared. Unrecognised tags are kept in
 * unknownFields and written back on encode, so a decode and re-encode keeps them.
 */
package io.privonor.wave.api.external_events.service.v3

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
import io.privonor.wave.api.shared.external_events.event_type.v1.EventType
import io.privonor.wave.api.shared.timestamp.v1.Timestamp
import io.privonor.wave.api.shared.tracking_parameters.v1.TrackingParameters
import okio.ByteString

/**
 * Both required fields, tags 1 and 2, have non-null types, and every optional field defaults to
 * null. additional_info and additional_info_plain arrive as plain parameters and are stored in the
 * annotated properties below.
 */
public class ExternalEventRequest(
  @field:WireField(
    tag = 1,
    adapter = "io.privonor.wave.api.shared.timestamp.v1.Timestamp#ADAPTER",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0,
  )
  public val device_timestamp: Timestamp,
  @field:WireField(
    tag = 2,
    adapter = "io.privonor.wave.api.shared.tracking_parameters.v1.TrackingParameters#ADAPTER",
    label = WireField.Label.REQUIRED,
    schemaIndex = 1,
  )
  public val tracking: TrackingParameters,
  additional_info: ByteString? = null,
  additional_info_plain: ExternalEventAdditionalInfo? = null,
  @field:WireField(
    tag = 5,
    adapter = "io.privonor.wave.api.shared.external_events.event_type.v1.EventType#ADAPTER",
    schemaIndex = 4,
  )
  public val event_type: EventType? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ExternalEventRequest, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    schemaIndex = 2,
  )
  /**
   * Tag 3 carries opaque bytes, and tag 4 carries the structured form. Nothing here makes them
   * exclusive: both are encoded whenever each is non-null.
   */
  public val additional_info: ByteString? = additional_info

  @field:WireField(
    tag = 4,
    adapter = "io.privonor.wave.api.external_events.service.v3.ExternalEventAdditionalInfo#ADAPTER",
    schemaIndex = 3,
  )
  public val additional_info_plain: ExternalEventAdditionalInfo? = additional_info_plain

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError and is hidden from Kotlin callers; use copy to derive a changed
   * instance.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields takes part in equality, so two requests whose known fields match but whose
   * preserved unknown bytes differ are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ExternalEventRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (device_timestamp != other.device_timestamp) return false
    if (tracking != other.tracking) return false
    if (additional_info != other.additional_info) return false
    if (additional_info_plain != other.additional_info_plain) return false
    if (event_type != other.event_type) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, and 0 means "not computed yet". If the
   * combined value happens to be 0, it is recomputed on every call. Each step multiplies by 37 and
   * adds the next field's hash, with 0 for a null optional.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + device_timestamp.hashCode()
      result = result * 37 + tracking.hashCode()
      result = result * 37 + (additional_info?.hashCode() ?: 0)
      result = result * 37 + (additional_info_plain?.hashCode() ?: 0)
      result = result * 37 + (event_type?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Required fields are always listed and null optionals are left out. With only the required
   * fields set, the output is "ExternalEventRequest{device_timestamp=…, tracking=…}".
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """device_timestamp=$device_timestamp"""
    result += """tracking=$tracking"""
    if (additional_info != null) result += """additional_info=$additional_info"""
    if (additional_info_plain != null) result += """additional_info_plain=$additional_info_plain"""
    if (event_type != null) result += """event_type=$event_type"""
    return result.joinToString(prefix = "ExternalEventRequest{", separator = ", ", postfix = "}")
  }

  /**
   * unknownFields is carried over by default, so a copy still re-encodes any preserved unknown
   * tags.
   */
  public fun copy(
    device_timestamp: Timestamp = this.device_timestamp,
    tracking: TrackingParameters = this.tracking,
    additional_info: ByteString? = this.additional_info,
    additional_info_plain: ExternalEventAdditionalInfo? = this.additional_info_plain,
    event_type: EventType? = this.event_type,
    unknownFields: ByteString = this.unknownFields,
  ): ExternalEventRequest = ExternalEventRequest(device_timestamp, tracking, additional_info,
      additional_info_plain, event_type, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ExternalEventRequest> = object :
        ProtoAdapter<ExternalEventRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      ExternalEventRequest::class, 
      "type.googleapis.com/external_events.service.v3.ExternalEventRequest", 
      Syntax.PROTO_2, 
      null, 
      "external_events/service/v3/service.proto"
    ) {
      // Must agree byte for byte with encode. Wire's encodedSizeWithTag counts 0 for a null value,
      // so absent optionals add nothing.
      public override fun encodedSize(`value`: ExternalEventRequest): Int {
        var size = value.unknownFields.size
        size += Timestamp.ADAPTER.encodedSizeWithTag(1, value.device_timestamp)
        size += TrackingParameters.ADAPTER.encodedSizeWithTag(2, value.tracking)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(3, value.additional_info)
        size += ExternalEventAdditionalInfo.ADAPTER.encodedSizeWithTag(4, value.additional_info_plain)
        size += EventType.ADAPTER.encodedSizeWithTag(5, value.event_type)
        return size
      }

      // Fields go out in ascending tag order, and the preserved unknown bytes are appended last.
      public override fun encode(writer: ProtoWriter, `value`: ExternalEventRequest): Unit {
        Timestamp.ADAPTER.encodeWithTag(writer, 1, value.device_timestamp)
        TrackingParameters.ADAPTER.encodeWithTag(writer, 2, value.tracking)
        ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.additional_info)
        ExternalEventAdditionalInfo.ADAPTER.encodeWithTag(writer, 4, value.additional_info_plain)
        EventType.ADAPTER.encodeWithTag(writer, 5, value.event_type)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so the calls run in the opposite order
      // and give the same layout as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: ExternalEventRequest): Unit {
        writer.writeBytes(value.unknownFields)
        EventType.ADAPTER.encodeWithTag(writer, 5, value.event_type)
        ExternalEventAdditionalInfo.ADAPTER.encodeWithTag(writer, 4, value.additional_info_plain)
        ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.additional_info)
        TrackingParameters.ADAPTER.encodeWithTag(writer, 2, value.tracking)
        Timestamp.ADAPTER.encodeWithTag(writer, 1, value.device_timestamp)
      }

      // Each local stays null until its tag is read. A tag that appears twice is simply
      // reassigned, so its last occurrence wins.
      public override fun decode(reader: ProtoReader): ExternalEventRequest {
        var device_timestamp: Timestamp? = null
        var tracking: TrackingParameters? = null
        var additional_info: ByteString? = null
        var additional_info_plain: ExternalEventAdditionalInfo? = null
        var event_type: EventType? = null
        // forEachTag returns the bytes collected through readUnknownField and addUnknownField
        // during the loop.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> device_timestamp = Timestamp.ADAPTER.decode(reader)
            2 -> tracking = TrackingParameters.ADAPTER.decode(reader)
            3 -> additional_info = ProtoAdapter.BYTES.decode(reader)
            4 -> additional_info_plain = ExternalEventAdditionalInfo.ADAPTER.decode(reader)
            // An enum number this build does not know is not lost. It is stored as a varint
            // unknown field, so event_type stays null but re-encoding writes the number back.
            5 -> try {
              event_type = EventType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        // missingRequiredFields throws when device_timestamp or tracking is absent. Optional
        // fields pass through even when null.
        return ExternalEventRequest(
          device_timestamp = device_timestamp ?: throw missingRequiredFields(device_timestamp, "device_timestamp"),
          tracking = tracking ?: throw missingRequiredFields(tracking, "tracking"),
          additional_info = additional_info,
          additional_info_plain = additional_info_plain,
          event_type = event_type,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted through their own adapters, and unknownFields is cleared.
      // additional_info bytes and event_type are kept unchanged.
      public override fun redact(`value`: ExternalEventRequest): ExternalEventRequest = value.copy(
        device_timestamp = Timestamp.ADAPTER.redact(value.device_timestamp),
        tracking = TrackingParameters.ADAPTER.redact(value.tracking),
        additional_info_plain = value.additional_info_plain?.let(ExternalEventAdditionalInfo.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcels are written and read with the ADAPTER's encoding.
    @JvmField
    public val CREATOR: Parcelable.Creator<ExternalEventRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    // decode never applies this default: a missing tag 5 leaves event_type null, so any fallback
    // to CLICK has to be done by the caller.
    @JvmField
    public val DEFAULT_EVENT_TYPE: EventType = EventType.CLICK
  }
}
