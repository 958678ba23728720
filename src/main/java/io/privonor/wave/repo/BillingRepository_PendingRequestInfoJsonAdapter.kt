/*
 * Reads and writes a pending request with its optional ad revenue as one JSON object, handing each
 * value to the Moshi adapter for its type and failing when the request is absent or null.
 */
package io.privonor.wave.repo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import io.privonor.wave.api.billing_tracker.service.v1.NotifyRequest

/**
 * Moshi finds this adapter through PendingRequestInfo's @JsonClass(generateAdapter = true).
 * ```
 * { "request": NotifyRequest (Wire's JSON), "adRevenue": Double? }
 * ```
 */
internal class BillingRepository_PendingRequestInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BillingRepository.PendingRequestInfo>() {
  /**
   * The order fixes what selectName returns: 0 for "request", 1 for "adRevenue" and -1 for any
   * other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("request", "adRevenue")
  private val notifyRequestAdapter: JsonAdapter<NotifyRequest> = moshi.adapter(NotifyRequest::class.java)
  /**
   * The boxed Double type gets Moshi's null-safe adapter, so a JSON null reads as null.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType)

  override fun fromJson(reader: JsonReader): BillingRepository.PendingRequestInfo {
    var request: NotifyRequest? = null
    var adRevenue: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null request fails here at once, and an absent one fails after the loop; a repeated
        // key keeps its last value.
        0 -> request = notifyRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("request", "request", reader)
        1 -> adRevenue = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown keys are skipped together with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BillingRepository.PendingRequestInfo(
      request ?: throw Util.missingProperty("request", "request", reader),
      adRevenue,
    )
  }

  override fun toJson(writer: JsonWriter, value: BillingRepository.PendingRequestInfo?) {
    if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("request")
    notifyRequestAdapter.toJson(writer, value.request)
    writer.name("adRevenue")
    nullableDoubleAdapter.toJson(writer, value.adRevenue)
    writer.endObject()
  }
}
