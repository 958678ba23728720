/*
 * Converts OrientationAwareValue to and from a JSON object with "portrait" and "landscape" keys.
 * One delegate adapter for the single type argument reads and writes both keys. Keys not in the
 * options list are skipped, and both keys are always written.
 */
package io.privonor.wave.dsp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

internal class OrientationAwareValueJsonAdapter<T>(
  moshi: Moshi,
  types: Array<Type>,
) : JsonAdapter<OrientationAwareValue<T>>() {
  init {
    // Fails at construction unless exactly one type argument is given, e.g. [String].
    require(types.size == 1) {
      "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
    }
  }

  private val options: JsonReader.Options = run {
    JsonReader.Options.of("portrait", "landscape")
  }

  private val valueAdapter: JsonAdapter<T?> = run {
    // The delegate is shared by both keys; "portrait" is only the property name Moshi passes to
    // it.
    moshi.adapter(types[0], emptySet(), "portrait")
  }

  override  fun fromJson(reader: JsonReader): OrientationAwareValue<T> {
    var portrait: T? = null
    var landscape: T? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the key's position in options: 0 for portrait, 1 for landscape, and -1 for any
      // other key.
      when (reader.selectName(options)) {
        0 -> portrait = valueAdapter.fromJson(reader)

        1 -> landscape = valueAdapter.fromJson(reader)

        -1 -> {
          // Unknown name: skip it together with its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    
    // A key missing from the JSON leaves its value null.
    return OrientationAwareValue(
        portrait,
        landscape
        )
  }

  fun writeValue(writer: JsonWriter, value: OrientationAwareValue<T>?) {
        if (value == null) {
            // A null top-level value is rejected here; nullSafe() is needed to write null.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("portrait")
        // A null portrait or landscape still writes its key, with the value rendered by the
        // delegate.
        valueAdapter.toJson(writer, value.portrait)
        writer.name("landscape")
        valueAdapter.toJson(writer, value.landscape)
        writer.endObject()
    }

    override fun toJson(writer: JsonWriter, value: OrientationAwareValue<T>?) {
        writeValue(writer, value)
    }

    override fun toString(): String = "GeneratedJsonAdapter(OrientationAwareValue)"
}
