/*
 * Reads and writes AdaptersConfigWrapper as a JSON object with a single configs array. Each
 * element is delegated to the list adapter that Moshi resolves for AdapterConfig. Unknown fields
 * are skipped, and a missing or null configs field throws rather than yielding an empty list.
 */
package io.privonor.wave.mediation.adapter.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * ```
 * JSON object representation:
 * {
 *         "configs": [AdapterConfig...]
 * }
 * ```
 */
internal class AdaptersConfigWrapperJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AdaptersConfigWrapper>() {
  private val options: JsonReader.Options = JsonReader.Options.of("configs")

  /**
   * Built from a parameterized List type so that Moshi supplies the element adapter for
   * AdapterConfig.
   */
  private val listOfAdapterConfigAdapter: JsonAdapter<List<AdapterConfig>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AdapterConfig::class.java), emptySet(),
          "configs")



  override fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter(").append("AdaptersConfigWrapper").append(')')
  }

  override fun fromJson(reader: JsonReader): AdaptersConfigWrapper {
    var configs: List<AdapterConfig>?=null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
           configs = listOfAdapterConfigAdapter.fromJson(reader)
          if (configs == null) {
            throw Util.unexpectedNull("configs", "configs", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached when the object had no configs key at all; an explicit null was already rejected
    // inside the loop.
    if (configs == null) {
      throw Util.missingProperty("configs", "configs", reader)
    }

    return AdaptersConfigWrapper(configs)
  }

  override fun toJson(writer: JsonWriter, value: AdaptersConfigWrapper?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("configs")
    listOfAdapterConfigAdapter.toJson(writer, value.configs)

    writer.endObject()
  }
}
