package io.privonor.wave

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.squareup.wire.WireJsonAdapterFactory
import java.io.IOException

/**
 * JSON through one Moshi: Wire messages by Wire's adapters, classes with a generated adapter by
 * that adapter, other Kotlin classes by reflection.
 */
class JsonSerializer {
    val moshi: Moshi = Moshi.Builder()
        .add(WireJsonAdapterFactory())
        .addLast(KotlinJsonAdapterFactory())
        .build()

    /**
     * Gives null for text that does not parse into [type].
     */
    fun <T> fromJson(type: Class<T>, json: String): T? {
        val adapter = moshi.adapter(type)
        return try {
            adapter.fromJson(json)
        } catch (e: IOException) {
            null
        } catch (e: JsonDataException) {
            null
        }
    }

    fun <T> toJson(type: Class<T>, value: T): String = moshi.adapter(type).toJson(value)
}
