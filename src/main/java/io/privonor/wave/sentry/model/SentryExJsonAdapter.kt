/*
 * Reads and writes SentryEx as a JSON object with a single values key, handing the list to a Moshi
 * adapter for SentryExceptionValue lists. fromJson records in bit 0 of a mask whether values was
 * read. When it was, the primary constructor is called directly. When it was not, the defaults
 * constructor is called reflectively, so the empty-list default applies.
 */
package io.privonor.wave.sentry.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor
import java.lang.reflect.Type

@Suppress("unused")
internal class SentryExJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SentryEx>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "values",
        )

    private val valuesAdapter: JsonAdapter<List<SentryEx.SentryExceptionValue>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                *arrayOf<Type>(
                    SentryEx.SentryExceptionValue::class.java,
                ),
            ),
            emptySet(),
            "values",
        )

    /**
     * Cached after the first lookup; volatile so that other threads see the stored handle.
     */
    @Volatile
    @Suppress("ktlint:standard:property-naming")
    private var constructorCache: Constructor<SentryEx>? = null

    override fun fromJson(reader: JsonReader): SentryEx {
        reader.beginObject()
        // Bit 0 stands for the values parameter; while it stays set, the defaults constructor
        // substitutes emptyList.
        var mask = -1
        var values: List<SentryEx.SentryExceptionValue>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null throws here instead of falling back to the default; only an
                    // absent key gets the empty list.
                    values =
                        valuesAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "values",
                                "values",
                                reader,
                            )

                    mask = mask and 0x00000001.inv()
                }
            }
        }
        reader.endObject()
        // "values" was read, so the primary constructor can be used.
        if (mask == 0xFFFFFFFE.toInt()) {
            // Example: {"values": []} clears bit 0, giving 0xFFFFFFFE, so this branch runs. {}
            // leaves mask at -1, and the else branch builds the object with the default.
            return SentryEx(
                values = values as List<SentryEx.SentryExceptionValue>,
            )
        } else {
            val localConstructor = this.constructorCache
            val constructor =
                localConstructor
                    ?: SentryEx::class.java.getDeclaredConstructor(
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorCache = it }
            // The arguments are values (null when absent), the mask, and null for the marker
            // parameter.
            return constructor.newInstance(
                values,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        obj: SentryEx?,
    ) {
        // Refuses null objects; wrap this adapter with nullSafe() to allow them.
        obj ?: throw NullPointerException(
            "value was null! Wrap in .nullSafe() to write nullable values.",
        )
        writer.beginObject()
        writer.name("values")
        valuesAdapter.toJson(writer, obj.values)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(30) {
            append("GeneratedJsonAdapter(")
            append("SentryEx")
            append(')')
        }
}
