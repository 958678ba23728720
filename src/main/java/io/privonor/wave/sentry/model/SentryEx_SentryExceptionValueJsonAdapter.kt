/*
 * Reads and writes a single SentryExceptionValue as a JSON object with type, value, module and
 * stacktrace keys. The class has no default parameters, so fromJson needs no mask or reflection.
 * It collects locals in a loop and calls the constructor once at the end, checking each required
 * field there. toJson writes the four names in the same fixed order on every call.
 */
package io.privonor.wave.sentry.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
internal class SentryEx_SentryExceptionValueJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SentryEx.SentryExceptionValue>() {
    /**
     * selectName returns an entry's position in this list, and the cases in fromJson are numbered
     * by it.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "type",
            "value",
            "module",
            "stacktrace",
        )

    /**
     * Used for both type and module, the two required strings.
     */
    private val typeAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "type",
        )

    /**
     * value is optional, so a JSON null read through this adapter is kept as null.
     */
    private val valueAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "value",
        )

    private val stacktraceAdapter: JsonAdapter<SentryStacktrace> =
        moshi.adapter(
            SentryStacktrace::class.java,
            emptySet(),
            "stacktrace",
        )

    override fun fromJson(reader: JsonReader): SentryEx.SentryExceptionValue {
        reader.beginObject()
        var type: String? = null
        var value: String? = null
        var module: String? = null
        var stacktrace: SentryStacktrace? = null
        while (reader.hasNext()) {
            // Unknown keys are skipped, and a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for type, module or stacktrace throws JsonDataException at once,
                // while a missing key is only detected after the loop.
                0 ->
                    type =
                        typeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "type",
                                "type",
                                reader,
                            )
                // value accepts null, and it also stays null when the key is absent.
                1 -> value = valueAdapter.fromJson(reader)
                2 ->
                    module =
                        typeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "module",
                                "module",
                                reader,
                            )
                3 ->
                    stacktrace =
                        stacktraceAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "stacktrace",
                                "stacktrace",
                                reader,
                            )
            }
        }
        reader.endObject()
        // Each required field is checked here, so an object lacking type, module or stacktrace
        // fails with a missing-property error naming the JSON key. Example:
        // {"type":"E","module":"m"} reads both strings, then throws for stacktrace.
        return SentryEx.SentryExceptionValue(
            type =
                type
                    ?: throw Util.missingProperty(
                        "type",
                        "type",
                        reader,
                    ),
            value = value,
            module =
                module
                    ?: throw Util.missingProperty(
                        "module",
                        "module",
                        reader,
                    ),
            stacktrace =
                stacktrace
                    ?: throw Util.missingProperty(
                        "stacktrace",
                        "stacktrace",
                        reader,
                    ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        obj: SentryEx.SentryExceptionValue?,
    ) {
        // Accepts only non-null objects.
        obj ?: throw NullPointerException(
            "value was null! Wrap in .nullSafe() to write nullable values.",
        )
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, obj.type)
        writer.name("value")
        valueAdapter.toJson(writer, obj.value)
        writer.name("module")
        typeAdapter.toJson(writer, obj.module)
        writer.name("stacktrace")
        stacktraceAdapter.toJson(writer, obj.stacktrace)
        writer.endObject()
    }

    /**
     * The capacity of 51 is the exact length of
     * GeneratedJsonAdapter(SentryEx.SentryExceptionValue).
     */
    override fun toString(): String =
        buildString(51) {
            append("GeneratedJsonAdapter(")
            append("SentryEx.SentryExceptionValue")
            append(')')
        }
}
