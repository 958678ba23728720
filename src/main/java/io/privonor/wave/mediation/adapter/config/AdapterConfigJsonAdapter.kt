/*
 * Reads and writes AdapterConfig as JSON with Moshi. fromJson walks the object's fields and
 * records in a bit mask which optional fields appeared. If all appeared, it calls the primary
 * constructor; otherwise it reflectively calls Kotlin's synthetic defaults constructor, cached
 * after the first lookup, so absent fields get their declared defaults. toJson always writes all
 * four fields.
 */
package io.privonor.wave.mediation.adapter.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import io.privonor.wave.mediation.AdapterManifest
import java.lang.reflect.Constructor

/**
 * ```
 * JSON object representation:
 * {
 *         "manifest": AdapterManifest,
 *         "appId": String | null,
 *         "extra": String | null,
 *         "timeout": Long
 * }
 * ```
 */
public class AdapterConfigJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AdapterConfig>() {
  /**
   * The indexes returned by selectName follow this order, so the when branches in fromJson depend
   * on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("manifest", "appId", "extra", "timeout")

  private val adapterManifestAdapter: JsonAdapter<AdapterManifest> =
      moshi.adapter(AdapterManifest::class.java, emptySet(), "manifest")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "appId")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(),
          "timeout")

  /**
   * Looked up once by reflection and then reused; volatile so a constructor found on one thread is
   * seen by others, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<AdapterConfig>? = null

  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("AdapterConfig").append(')')
  }

  override fun fromJson(reader: JsonReader): AdapterConfig {
    var manifest: AdapterManifest?=null
      var appId: String?=null
      var extra: String?=null
      // 0L is only a placeholder: when timeout is absent, its mask bit stays set and the defaults
      // constructor substitutes DEFAULT_INIT_TIMEOUT.
      var timeout = 0L
    // Every bit starts set; bits 1, 2 and 3 are cleared when appId, extra and timeout appear.
    // Manifest has no bit because it is required and throws when missing.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          manifest = adapterManifestAdapter.fromJson(reader)
          if (manifest == null) {
            throw Util.unexpectedNull("manifest", "manifest", reader)
          }
        }
        1 -> {
          appId = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x2.inv()
        }
        2 -> {
          extra = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x4.inv()
        }
        3 -> {
          timeout = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeout",
            "timeout",
            reader)
          mask = mask and 0x8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -15 is -1 with bits 1 to 3 cleared, meaning every optional field was present. If timeout is
    // missing, the mask is -1 & ~2 & ~4 = -7, which takes the else branch.
    if (mask == -15) {
      return AdapterConfig(
          manifest = manifest ?: throw Util.missingProperty("manifest", "manifest", reader),
          appId = appId,
          extra = extra,
          timeout = timeout
      )
    } else {
      // Some optional values are absent: call the synthetic defaults constructor with the mask.
      var localConstructor = this.constructorRef
      if (localConstructor == null) {
        @Suppress("UNCHECKED_CAST")
        localConstructor = AdapterConfig::class.java.getDeclaredConstructor(AdapterManifest::class.java,
            String::class.java, String::class.java,Long::class.javaPrimitiveType!!, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)!!
        this.constructorRef = localConstructor
      }
      // The trailing null fills the DefaultConstructorMarker parameter; the mask bits that are
      // still set tell the constructor which arguments to replace with defaults.
      return localConstructor.newInstance(
          manifest ?: throw Util.missingProperty("manifest", "manifest", reader),
          appId,
          extra,
          timeout,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: AdapterConfig?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("manifest")
    adapterManifestAdapter.toJson(writer, value.manifest)
    writer.name("appId")
    nullableStringAdapter.toJson(writer, value.appId)
    writer.name("extra")
    nullableStringAdapter.toJson(writer, value.extra)
    writer.name("timeout")
    longAdapter.toJson(writer, value.timeout)

    writer.endObject()
  }
}
