/*
 * Reads typed values out of an org.json JSONObject and turns a whole JSONObject tree into a
 * protobuf Struct without letting a bad field throw. Each reader and the Struct converter take a
 * caller-owned MutableList<String>. A field that cannot be converted yields null, is left out or
 * is kept as text, and a "Proto Error:" message is appended instead. toProtobufStruct and the
 * private toProtobufValue call each other for nested objects and arrays, so one list gathers
 * errors from every depth.
 */
package adn.analytics

import com.google.protobuf.ListValue
import com.google.protobuf.NullValue
import com.google.protobuf.Struct
import com.google.protobuf.Value
import org.json.JSONArray
import org.json.JSONObject

/**
 * A missing key gives null with no error, because opt returns null. An explicit JSON null arrives
 * as JSONObject.NULL, reaches the else branch and is recorded. Example: "3.5" gives 3.5, while
 * "abc" throws NumberFormatException, adds an error and gives null.
 */
public fun JSONObject.getDoubleOrNullWithError(key: String, errors: MutableList<String>): Double? =
    opt(key)?.let { value ->
        runCatching {
            when (value) {
                is Number -> value.toDouble()
                is String -> value.toDouble()
                else -> throw IllegalArgumentException("Cannot convert ${value::class.simpleName} to Double")
            }
        }
            .onFailure { errors.add("Proto Error: key '$key' expected Double, received: $value") }
            .getOrNull()
    }

/**
 * Numbers are truncated, so 3.9 becomes 3 with no error, while the string "3.9" fails toInt and is
 * recorded. true maps to 1 and false to 0.
 */
public fun JSONObject.getIntOrNullWithError(key: String, errors: MutableList<String>): Int? =
    opt(key)?.let { value ->
        runCatching {
            when (value) {
                is Number -> value.toInt()
                is String -> value.toInt()
                is Boolean -> if (value) 1 else 0
                else -> throw IllegalArgumentException("Cannot convert ${value::class.simpleName} to Int")
            }
        }
            .onFailure { errors.add("Proto Error: key '$key' expected Int, received: $value") }
            .getOrNull()
    }

/**
 * Unlike the Int reader, Boolean is not accepted here, so true is recorded and yields null.
 */
public fun JSONObject.getLongOrNullWithError(key: String, errors: MutableList<String>): Long? =
    opt(key)?.let { value ->
        runCatching {
            when (value) {
                is Number -> value.toLong()
                is String -> value.toLong()
                else -> throw IllegalArgumentException("Cannot convert ${value::class.simpleName} to Long")
            }
        }
            .onFailure { errors.add("Proto Error: key '$key' expected Long, received: $value") }
            .getOrNull()
    }

/**
 * Numbers and booleans are turned into text, so 42 gives "42". Objects, arrays and JSONObject.NULL
 * are recorded as errors.
 */
public fun JSONObject.getStringOrNullWithError(key: String, errors: MutableList<String>): String? =
    opt(key)?.let { value ->
        runCatching {
            when (value) {
                is String -> value
                is Number -> value.toString()
                is Boolean -> value.toString()
                else -> throw IllegalArgumentException("Cannot convert ${value::class.simpleName} to String")
            }
        }
            .onFailure { errors.add("Proto Error: key '$key' expected String, received: $value") }
            .getOrNull()
    }

/**
 * Converts JSONObject to Google Protobuf Struct.
 *
 * @param errors pass mutable list that will collect any field-level conversion errors.
 */
public fun JSONObject.toProtobufStruct(errors: MutableList<String>): Struct {
    val builder = Struct.newBuilder()

    // A failure on one key is recorded and only that key is left out; the loop goes on with the
    // rest.
    keys().forEach { key ->
        runCatching {
            builder.putFields(key, get(key).toProtobufValue(errors))
        }.onFailure { throwable ->
            errors.add("Proto Error: Failed to convert field '$key' to protobuf Value: ${throwable.message}")
        }
    }

    return builder.build()
}

/**
 * Each Number becomes a double, the only numeric kind a protobuf Value holds, so integers beyond
 * 2^53 lose precision.
 */
private fun Any.toProtobufValue(errors: MutableList<String>): Value = when (this) {
    is Boolean -> Value.newBuilder().setBoolValue(this).build()
    is Number -> Value.newBuilder().setNumberValue(this.toDouble()).build()
    is String -> Value.newBuilder().setStringValue(this).build()
    is JSONObject -> Value.newBuilder().setStructValue(this.toProtobufStruct(errors)).build()
    is JSONArray -> {
        val listBuilder = ListValue.newBuilder()
        for (i in 0 until length()) {
            // Elements go in index order, so the list keeps the array's order and length.
            listBuilder.addValues(get(i).toProtobufValue(errors))
        }
        Value.newBuilder().setListValue(listBuilder.build()).build()
    }
    // The JSON null sentinel is matched here and becomes a protobuf null value, not the fallback.
    JSONObject.NULL -> Value.newBuilder().setNullValue(NullValue.NULL_VALUE).build()
    else -> {
        // Fallback for unsupported types
        errors.add("Proto Error: Unsupported type for protobuf Value: ${this::class.simpleName}")
        // The value is still stored as its toString text, so the field is kept.
        Value.newBuilder().setStringValue(this.toString()).build()
    }
}

/**
 * Helper extension function to convert JSONArray to List<String>.
 */
public fun JSONArray.toStringList(): List<String> =
    (0 until length()).map { getString(it) }
