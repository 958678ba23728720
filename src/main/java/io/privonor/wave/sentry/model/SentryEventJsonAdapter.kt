/*
 * Converts SentryEvent objects to and from JSON objects with Moshi. Each field type gets a
 * delegate adapter, built once from the supplied Moshi instance. fromJson reads names in any order
 * through the options table and keeps each value in a local. It also clears one bit of an int mask
 * for each of platform, event_id, timestamp, sdk and tags that it reads. If all five bits are
 * cleared it calls the primary constructor directly; otherwise it calls the synthetic defaults
 * constructor by reflection and passes the mask along. toJson writes the fifteen names in the same
 * order as the options table.
 */
package io.privonor.wave.sentry.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import io.privonor.wave.SentryLevel

import java.lang.reflect.Constructor
import java.lang.reflect.Type

@Suppress("unused")
internal class SentryEventJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SentryEvent>() {
    /**
     * Position in this list is the index selectName returns, so the numbered cases in fromJson
     * depend on this order; inserting a name shifts every later case. Some JSON names differ from
     * the property names read in toJson: message is sentryMessage, breadcrumbs is
     * sentryBreadcrumbs, exception is sentryException, user is sentryUser and contexts is
     * sentryContexts.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "message",
            "level",
            "platform",
            "event_id",
            "timestamp",
            "sdk",
            "logger",
            "release",
            "tags",
            "server_name",
            "environment",
            "breadcrumbs",
            "exception",
            "user",
            "contexts",
        )

    /**
     * The string argument is the field name Moshi uses in error messages; the JSON key itself
     * comes from the options table and from the names written in toJson.
     */
    private val sentryMessageAdapter: JsonAdapter<SentryMessage?> =
        moshi.adapter(
            SentryMessage::class.java,
            emptySet(),
            "sentryMessage",
        )

    private val levelAdapter: JsonAdapter<SentryLevel?> =
        moshi.adapter(
            SentryLevel::class.java,
            emptySet(),
            "level",
        )

    /**
     * Shared by platform and event_id, both required strings; a JSON null for either is rejected
     * in fromJson.
     */
    private val platformAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "platform",
        )

    private val timestampAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.javaPrimitiveType!!,
            emptySet(),
            "timestamp",
        )

    private val sdkAdapter: JsonAdapter<SentrySdk> =
        moshi.adapter(
            SentrySdk::class.java,
            emptySet(),
            "sdk",
        )

    /**
     * Reused for every optional string: logger, release, server_name and environment.
     */
    private val loggerAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "logger",
        )

    /**
     * Tags are decoded as a string-to-string map; a JSON null for the whole map is rejected in
     * fromJson.
     */
    private val tagsAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                *arrayOf<Type>(
                    String::class.java,
                    String::class.java,
                ),
            ),
            emptySet(),
            "tags",
        )

    private val breadcrumbsAdapter: JsonAdapter<SentryBreadcrumbs?> =
        moshi.adapter(
            SentryBreadcrumbs::class.java,
            emptySet(),
            "sentryBreadcrumbs",
        )

    private val exceptionAdapter: JsonAdapter<SentryEx?> =
        moshi.adapter(
            SentryEx::class.java,
            emptySet(),
            "sentryException",
        )

    private val userAdapter: JsonAdapter<SentryUser?> =
        moshi.adapter(
            SentryUser::class.java,
            emptySet(),
            "sentryUser",
        )

    private val contextsAdapter: JsonAdapter<SentryContexts> =
        moshi.adapter(
            SentryContexts::class.java,
            emptySet(),
            "sentryContexts",
        )

    /**
     * Reflective handle on the defaults constructor, looked up on the first call that needs it and
     * reused after that. It is volatile so a handle stored by one thread is seen by others;
     * concurrent first calls may each look it up and store one.
     */
    @Volatile
    @Suppress("ktlint:standard:property-naming")
    private var constructorCache: Constructor<SentryEvent>? = null

    override fun fromJson(reader: JsonReader): SentryEvent {
        reader.beginObject()
        // All 32 bits start set, and bit n stands for constructor parameter n. For a parameter
        // with a default, a bit still set asks the defaults constructor for that default. Only
        // bits 2, 3, 4, 5 and 8 are ever cleared here.
        var mask = -1
        var message: SentryMessage? = null
        var level: SentryLevel? = null
        var platform: String? = null
        var eventId: String? = null
        // Starts at 0L rather than null so that, when timestamp is absent, the reflective path can
        // still unbox a value into the primitive long parameter; bit 4 stays set in that case.
        var timestamp: Long? = 0L
        var sdk: SentrySdk? = null
        var logger: String? = null
        var release: String? = null
        var tags: Map<String, String>? = null
        var serverName: String? = null
        var environment: String? = null
        var breadcrumbs: SentryBreadcrumbs? = null
        var exception: SentryEx? = null
        var user: SentryUser? = null
        var contexts: SentryContexts? = null
        // A key that appears twice is read twice, and the later value wins because each case
        // simply reassigns its local.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    reader.skipValue()
                }
                // message and level accept a JSON null, which leaves the local null; reading them
                // marks nothing in the mask.
                0 -> message = sentryMessageAdapter.fromJson(reader)
                1 -> level = levelAdapter.fromJson(reader)
                2 -> {
                    platform =
                        platformAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "platform",
                                "platform",
                                reader,
                            )
                    // Clears bit 2, the parameter position of platform. For example, if only
                    // platform is read, mask ends at 0xFFFFFFFB.
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    eventId =
                        platformAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "eventId",
                                "event_id",
                                reader,
                            )
                    mask = mask and 0x00000008.inv()
                }
                4 -> {
                    timestamp =
                        timestampAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "timestamp",
                                "timestamp",
                                reader,
                            )
                    // Each mask constant clears the bit that matches the parameter index: 0x10 is
                    // bit 4 for timestamp, 0x20 is bit 5 for sdk and 0x100 is bit 8 for tags.
                    mask = mask and 0x00000010.inv()
                }
                5 -> {
                    sdk =
                        sdkAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "sdk",
                                "sdk",
                                reader,
                            )
                    mask = mask and 0x00000020.inv()
                }
                6 -> logger = loggerAdapter.fromJson(reader)
                7 -> release = loggerAdapter.fromJson(reader)
                8 -> {
                    tags =
                        tagsAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "tags",
                                "tags",
                                reader,
                            )
                    mask = mask and 0x00000100.inv()
                }
                9 -> serverName = loggerAdapter.fromJson(reader)
                10 -> environment = loggerAdapter.fromJson(reader)
                11 -> breadcrumbs = breadcrumbsAdapter.fromJson(reader)
                12 -> exception = exceptionAdapter.fromJson(reader)
                13 -> {
                    // user and contexts clear no bit. A JSON null throws here, and leaving the key
                    // out throws missingProperty after the loop in either branch.
                    user =
                        userAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "sentryUser",
                                "user",
                                reader,
                            )
                }
                14 -> {
                    contexts =
                        contextsAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "sentryContexts",
                                "contexts",
                                reader,
                            )
                }
            }
        }
        reader.endObject()
        // Every property with a default value was read, so the primary constructor can be used.
        if (mask == 0xFFFFFEC3.toInt()) {
            // 0xFFFFFEC3 is -1 with 0x13C cleared, that is bits 2, 3, 4, 5 and 8. So this branch
            // runs only when platform, event_id, timestamp, sdk and tags all arrived non-null,
            // which is also what makes the casts below hold. Example: with tags missing, mask is
            // 0xFFFFFFC3 and the else branch runs.
            @Suppress("UNCHECKED_CAST")
            return SentryEvent(
                message,
                level,
                platform as String,
                eventId as String,
                timestamp!!,
                sdk as SentrySdk,
                logger,
                release,
                tags as MutableMap<String, String>,
                serverName,
                environment,
                breadcrumbs,
                exception,
                user
                    ?: throw Util.missingProperty(
                        "sentryUser",
                        "user",
                        reader,
                    ),
                contexts
                    ?: throw Util.missingProperty(
                        "sentryContexts",
                        "contexts",
                        reader,
                    ),
            )
        } else {
            val localConstructor = this.constructorCache
            // The argument list is the fifteen property types in primary-constructor order, then
            // an Int for the mask and the DEFAULT_CONSTRUCTOR_MARKER type. Any mismatch with
            // SentryEvent's constructor makes getDeclaredConstructor throw NoSuchMethodException.
            val constructor =
                localConstructor
                    ?: SentryEvent::class.java.getDeclaredConstructor(
                        SentryMessage::class.java,
                        SentryLevel::class.java,
                        String::class.java,
                        String::class.java,
                        Long::class.javaPrimitiveType,
                        SentrySdk::class.java,
                        String::class.java,
                        String::class.java,
                        Map::class.java,
                        String::class.java,
                        String::class.java,
                        SentryBreadcrumbs::class.java,
                        SentryEx::class.java,
                        SentryUser::class.java,
                        SentryContexts::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorCache = it }
            // There are seventeen slots: the fifteen values in parameter order, then the mask,
            // then null for the marker parameter. Absent values stay null, or 0L for timestamp.
            var constructorArgs = arrayOfNulls<Any>(17)
            constructorArgs[0] = message
            constructorArgs[1] = level
            constructorArgs[2] = platform
            constructorArgs[3] = eventId
            constructorArgs[4] = timestamp
            constructorArgs[5] = sdk
            constructorArgs[6] = logger
            constructorArgs[7] = release
            constructorArgs[8] = tags
            constructorArgs[9] = serverName
            constructorArgs[10] = environment
            constructorArgs[11] = breadcrumbs
            constructorArgs[12] = exception
            // Checked before the reflective call, so a missing user is reported as a missing JSON
            // property rather than surfacing from newInstance.
            constructorArgs[13] =
                user ?: throw Util.missingProperty(
                    "sentryUser",
                    "user",
                    reader,
                )
            constructorArgs[14] =
                contexts
                    ?: throw Util.missingProperty(
                        "sentryContexts",
                        "contexts",
                        reader,
                    )
            constructorArgs[15] = mask
            constructorArgs[16] = null
            // Any exception thrown inside the constructor arrives wrapped in
            // InvocationTargetException, as with every reflective newInstance call.
            return constructor.newInstance(*constructorArgs)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        obj: SentryEvent?,
    ) {
        // Accepts only non-null events; a caller writing a possibly-null event must wrap this
        // adapter with nullSafe().
        obj ?: throw NullPointerException(
            "value was null! Wrap in .nullSafe() to write nullable values.",
        )
        // Every name is written on each call. For a null property, whether the name and null
        // appear depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("message")
        sentryMessageAdapter.toJson(writer, obj.sentryMessage)
        writer.name("level")
        levelAdapter.toJson(writer, obj.level)
        writer.name("platform")
        platformAdapter.toJson(writer, obj.platform)
        writer.name("event_id")
        platformAdapter.toJson(writer, obj.eventId)
        writer.name("timestamp")
        timestampAdapter.toJson(writer, obj.timestamp)
        writer.name("sdk")
        sdkAdapter.toJson(writer, obj.sdk)
        writer.name("logger")
        loggerAdapter.toJson(writer, obj.logger)
        writer.name("release")
        loggerAdapter.toJson(writer, obj.release)
        writer.name("tags")
        tagsAdapter.toJson(writer, obj.tags)
        writer.name("server_name")
        loggerAdapter.toJson(writer, obj.serverName)
        writer.name("environment")
        loggerAdapter.toJson(writer, obj.environment)
        writer.name("breadcrumbs")
        breadcrumbsAdapter.toJson(writer, obj.sentryBreadcrumbs)
        writer.name("exception")
        exceptionAdapter.toJson(writer, obj.sentryException)
        writer.name("user")
        userAdapter.toJson(writer, obj.sentryUser)
        writer.name("contexts")
        contextsAdapter.toJson(writer, obj.sentryContexts)
        writer.endObject()
    }

    /**
     * The capacity of 33 is the exact length of GeneratedJsonAdapter(SentryEvent).
     */
    override fun toString(): String =
        buildString(33) {
            append("GeneratedJsonAdapter(")
            append("SentryEvent")
            append(')')
        }
}
