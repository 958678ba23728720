/*
 * Defines a proto2 request message that reports one tracking event, along with the nested Extras,
 * Click and Show messages and the EventName, Location and Reason enums it carries. Each message
 * class holds read-only fields and leaves all byte work to its companion ADAPTER. Encoding writes
 * fields by tag number. Decoding reads whatever tags arrive into local variables, then builds the
 * object, and fails if a required field never arrived. Tags and enum numbers the reader does not
 * recognise are kept in unknownFields, so re-encoding writes them back out. The same adapters back
 * the Parcelable CREATORs and redact, which drops unknown fields and redacts nested messages.
 */
package io.privonor.wave.api.event_tracker.service.v1

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.missingRequiredFields
import com.squareup.wire.`internal`.sanitize
import io.privonor.wave.api.shared.coordinate.v1.Coordinate
import io.privonor.wave.api.shared.orientation.v1.Orientation
import io.privonor.wave.api.shared.timestamp.v1.Timestamp
import io.privonor.wave.api.shared.tracking_parameters.v1.TrackingParameters
import okio.ByteString

/**
 * Takes the field values plus unknownFields, which holds the raw bytes of fields the decoder did
 * not recognise. AndroidMessage is handed ADAPTER, so encoding and parceling through the base
 * class go through it. The three required fields, event_name, timestamp and tracking, have
 * non-null types, so a TrackRequest cannot be built without them. The builder type parameter is
 * Nothing, so no builder type exists.
 */
class TrackRequest(
    @field:WireField(
        tag = 1,
        adapter = "io.privonor.wave.api.event_tracker.service.v1.TrackRequest${'$'}EventName#ADAPTER",
        label = WireField.Label.REQUIRED,
        schemaIndex = 0,
    )
    val event_name: EventName,
    dsp_urls: List<String> = emptyList(),
    @field:WireField(
        tag = 3,
        adapter = "io.privonor.wave.api.shared.timestamp.v1.Timestamp#ADAPTER",
        label = WireField.Label.REQUIRED,
        schemaIndex = 2,
    )
    val timestamp: Timestamp,
    @field:WireField(
        tag = 4,
        adapter = "io.privonor.wave.api.shared.tracking_parameters.v1.TrackingParameters#ADAPTER",
        label = WireField.Label.REQUIRED,
        schemaIndex = 3,
    )
    val tracking: TrackingParameters,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 4,
    )
    val event_value: String? = null,
    @field:WireField(
        tag = 6,
        adapter = "io.privonor.wave.api.event_tracker.service.v1.TrackRequest${'$'}Extras#ADAPTER",
        schemaIndex = 5,
    )
    val extras: Extras? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TrackRequest, Nothing>(ADAPTER, unknownFields) {
    /**
     * The field annotation sits on this body property because the constructor parameter of the
     * same name is a plain parameter, not a stored property.
     */
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED,
        schemaIndex = 1,
    )
    /**
     * Holds the result of immutableCopyOf for the caller's list. The default empty list encodes as
     * no tag-2 entries and is left out of toString.
     */
    val dsp_urls: List<String> = immutableCopyOf("dsp_urls", dsp_urls)

    /**
     * Event kinds for field 1. Each constant's value is the number written on the wire. The
     * numbering jumps from 15 to 200, so the numbers 16 to 199 match no constant.
     */
    enum class EventName(override val `value`: Int) : WireEnum {
        CREATE_VIEW(0),
        START(1),
        MIDPOINT(2),
        FIRST_QUARTILE(3),
        THIRD_QUARTILE(4),
        COMPLETE(5),
        MUTE(6),
        UNMUTE(7),
        PAUSE(8),
        REWIND(9),
        RESUME(10),
        FULLSCREEN(11),
        EXPAND(12),
        COLLAPSE(13),
        ACCEPT_INVITATION(14),
        CLOSE(15),
        IMPRESSION(200),
        CLICK(201),
        SKIP(202),
        REWARD_DELIVERED(203),
        SHOW(204),
        LOOP(205),
        HIDE_BANNER(206),
        SHOW_CALL(207),
        FATAL_SHOW_ERROR(208),
        CREATIVE_SHOW_ERROR(209),
        BACKGROUND(210),
        FOREGROUND(211),
        TERMINATE(212),
        ;

        // Gives the enum its wire adapter and the number-to-constant lookup that the adapter
        // relies on.
        companion object {
            /**
             * CREATE_VIEW, the constant with value 0, is passed to EnumAdapter alongside the class
             * and proto2 syntax.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<EventName> = object : EnumAdapter<EventName>(
                EventName::class,
                Syntax.PROTO_2,
                CREATE_VIEW
            ) {
                // Delegates to fromValue below, so the adapter and direct callers map numbers the
                // same way. A null result makes decoding throw EnumConstantNotFoundException,
                // which the message decoders in this class catch.
                override fun fromValue(`value`: Int): EventName? = EventName.fromValue(value)
            }

            /**
             * Maps a wire number to its constant through an explicit when. An unlisted number,
             * such as 16 or -1, returns null instead of throwing.
             */
            @JvmStatic
            fun fromValue(`value`: Int): EventName? = when (value) {
                0 -> CREATE_VIEW
                1 -> START
                2 -> MIDPOINT
                3 -> FIRST_QUARTILE
                4 -> THIRD_QUARTILE
                5 -> COMPLETE
                6 -> MUTE
                7 -> UNMUTE
                8 -> PAUSE
                9 -> REWIND
                10 -> RESUME
                11 -> FULLSCREEN
                12 -> EXPAND
                13 -> COLLAPSE
                14 -> ACCEPT_INVITATION
                15 -> CLOSE
                // The second band of events starts here at 200, not at 16, which is why 16 to 199
                // fall through to null.
                200 -> IMPRESSION
                201 -> CLICK
                202 -> SKIP
                203 -> REWARD_DELIVERED
                204 -> SHOW
                205 -> LOOP
                206 -> HIDE_BANNER
                207 -> SHOW_CALL
                208 -> FATAL_SHOW_ERROR
                209 -> CREATIVE_SHOW_ERROR
                210 -> BACKGROUND
                211 -> FOREGROUND
                212 -> TERMINATE
                else -> null
            }
        }
    }

    /**
     * Optional detail for an event, made of a single Click, Show and Reason, each nullable. An
     * Extras with none of them set is valid and encodes to its unknown fields alone.
     */
    class Extras(
        @field:WireField(
            tag = 1,
            adapter = "io.privonor.wave.api.event_tracker.service.v1.TrackRequest${'$'}Extras${'$'}Click#ADAPTER",
            schemaIndex = 0,
        )
        val click: Click? = null,
        @field:WireField(
            tag = 2,
            adapter = "io.privonor.wave.api.event_tracker.service.v1.TrackRequest${'$'}Extras${'$'}Show#ADAPTER",
            schemaIndex = 1,
        )
        val show: Show? = null,
        @field:WireField(
            tag = 3,
            adapter = "io.privonor.wave.api.event_tracker.service.v1.TrackRequest${'$'}Extras${'$'}Reason#ADAPTER",
            schemaIndex = 2,
        )
        val reason: Reason? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<Extras, Nothing>(ADAPTER, unknownFields) {
        /**
         * Click detail in which only orientation is required. Touch and close are nested
         * Coordinate messages, location is a Location enum value, and autoclick is an optional
         * flag.
         */
        class Click(
            @field:WireField(
                tag = 1,
                adapter = "io.privonor.wave.api.shared.coordinate.v1.Coordinate#ADAPTER",
                schemaIndex = 0,
            )
            val touch: Coordinate? = null,
            @field:WireField(
                tag = 2,
                adapter = "io.privonor.wave.api.shared.coordinate.v1.Coordinate#ADAPTER",
                schemaIndex = 1,
            )
            val close: Coordinate? = null,
            @field:WireField(
                tag = 3,
                adapter =
                    "io.privonor.wave.api.event_tracker.service.v1.TrackRequest${'$'}Extras${'$'}Click${'$'}Location#ADAPTER",
                schemaIndex = 2,
            )
            val location: Location? = null,
            @field:WireField(
                tag = 4,
                adapter = "io.privonor.wave.api.shared.orientation.v1.Orientation#ADAPTER",
                label = WireField.Label.REQUIRED,
                schemaIndex = 3,
            )
            val orientation: Orientation,
            @field:WireField(
                tag = 5,
                adapter = "com.squareup.wire.ProtoAdapter#BOOL",
                schemaIndex = 4,
            )
            val autoclick: Boolean? = null,
            unknownFields: ByteString = ByteString.EMPTY,
        ) : AndroidMessage<Click, Nothing>(ADAPTER, unknownFields) {
            /**
             * Always throws AssertionError. To change fields, use copy instead.
             */
            override fun newBuilder(): Nothing =
                throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

            /**
             * Compares field by field, starting with unknownFields. Two Clicks with the same known
             * fields but different retained unknown bytes are therefore not equal.
             */
            override fun equals(other: Any?): Boolean {
                if (other === this) return true
                if (other !is Click) return false
                if (unknownFields != other.unknownFields) return false
                if (touch != other.touch) return false
                if (close != other.close) return false
                if (location != other.location) return false
                if (orientation != other.orientation) return false
                if (autoclick != other.autoclick) return false
                return true
            }

            /**
             * The hash is cached in the base class's hashCode field, where 0 means not yet
             * computed. A Click whose computed hash happens to be 0 is simply recomputed on every
             * call.
             */
            override fun hashCode(): Int {
                var result = super.hashCode
                if (result == 0) {
                    result = unknownFields.hashCode()
                    // Each step multiplies the running value by 37 and adds the next field's hash,
                    // with a null field adding 0. For example, a running value of 1 followed by an
                    // absent touch gives 1 * 37 + 0 = 37.
                    result = result * 37 + (touch?.hashCode() ?: 0)
                    result = result * 37 + (close?.hashCode() ?: 0)
                    result = result * 37 + (location?.hashCode() ?: 0)
                    // Orientation is required and never null, so its hash is added directly
                    // without a null check.
                    result = result * 37 + orientation.hashCode()
                    result = result * 37 + (autoclick?.hashCode() ?: 0)
                    super.hashCode = result
                }
                return result
            }

            /**
             * Lists only the fields that are set. Orientation always appears because it is
             * required, so a Click with nothing else set prints as Click{orientation=...}.
             */
            override fun toString(): String {
                val result = mutableListOf<String>()
                if (touch != null) result += "touch=$touch"
                if (close != null) result += "close=$close"
                if (location != null) result += "location=$location"
                result += "orientation=$orientation"
                if (autoclick != null) result += "autoclick=$autoclick"
                return result.joinToString(prefix = "Click{", separator = ", ", postfix = "}")
            }

            /**
             * Returns a new Click with the given fields replaced. UnknownFields is kept by
             * default, so a copy re-encodes the same unrecognised bytes unless ByteString.EMPTY is
             * passed.
             */
            fun copy(
                touch: Coordinate? = this.touch,
                close: Coordinate? = this.close,
                location: Location? = this.location,
                orientation: Orientation = this.orientation,
                autoclick: Boolean? = this.autoclick,
                unknownFields: ByteString = this.unknownFields,
            ): Click = Click(touch, close, location, orientation, autoclick, unknownFields)

            /**
             * Wire numbers run from 1 to 7 with no constant for 0, so a 0 on the wire matches
             * nothing and ends up in unknownFields. Show reuses this enum for its own location.
             */
            enum class Location(override val `value`: Int) : WireEnum {
                VIDEO(1),
                ENDCARD(2),
                INSTALL_PROMPT(3),
                BANNER(4),
                INSTALL_BUTTON(5),
                POPUP_BUTTON(6),
                POPUP_BANNER_BUTTON(7),
                ;

                companion object {
                    /**
                     * Unlike EventName and Reason, this adapter is given null instead of a value-0
                     * constant, since no Location has value 0.
                     */
                    @JvmField
                    val ADAPTER: ProtoAdapter<Location> = object : EnumAdapter<Location>(
                        Location::class,
                        Syntax.PROTO_2,
                        null
                    ) {
                        // Uses the same lookup as fromValue, so a number outside 1 to 7 makes
                        // decoding throw EnumConstantNotFoundException.
                        override fun fromValue(`value`: Int): Location? = Location.fromValue(value)
                    }

                    /**
                     * Returns null for any number other than 1 to 7, for example 0 or 8.
                     */
                    @JvmStatic
                    fun fromValue(`value`: Int): Location? = when (value) {
                        1 -> VIDEO
                        2 -> ENDCARD
                        3 -> INSTALL_PROMPT
                        4 -> BANNER
                        5 -> INSTALL_BUTTON
                        6 -> POPUP_BUTTON
                        7 -> POPUP_BANNER_BUTTON
                        else -> null
                    }
                }
            }

            /**
             * Holds Click's adapter, its Parcelable CREATOR and its serialization id.
             */
            companion object {
                /**
                 * Length-delimited proto2 adapter, registered under Click's type URL and schema
                 * file. It handles Click bytes wherever they appear, including tag 1 inside
                 * Extras.
                 */
                @JvmField
                val ADAPTER: ProtoAdapter<Click> = object : ProtoAdapter<Click>(
                    FieldEncoding.LENGTH_DELIMITED,
                    Click::class,
                    "type.googleapis.com/event_tracker.service.v1.TrackRequest.Extras.Click",
                    Syntax.PROTO_2,
                    null,
                    "event_tracker/service/v1/service.proto"
                ) {
                    // Adds the retained unknown bytes to each field's tagged size. An absent
                    // optional field adds nothing, so a Click holding only orientation costs the
                    // tag-4 entry plus its unknown bytes. A forward writer nesting a Click uses
                    // this figure as the length prefix, so it must count exactly what encode
                    // writes.
                    override fun encodedSize(`value`: Click): Int {
                        var size = value.unknownFields.size
                        size += Coordinate.ADAPTER.encodedSizeWithTag(1, value.touch)
                        size += Coordinate.ADAPTER.encodedSizeWithTag(2, value.close)
                        size += Location.ADAPTER.encodedSizeWithTag(3, value.location)
                        size += Orientation.ADAPTER.encodedSizeWithTag(4, value.orientation)
                        size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.autoclick)
                        return size
                    }

                    // Writes fields in tag order, 1 through 5, and appends unknownFields last.
                    // Null optional fields produce no bytes.
                    override fun encode(writer: ProtoWriter, `value`: Click) {
                        Coordinate.ADAPTER.encodeWithTag(writer, 1, value.touch)
                        Coordinate.ADAPTER.encodeWithTag(writer, 2, value.close)
                        Location.ADAPTER.encodeWithTag(writer, 3, value.location)
                        Orientation.ADAPTER.encodeWithTag(writer, 4, value.orientation)
                        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.autoclick)
                        writer.writeBytes(value.unknownFields)
                    }

                    // The reverse writer fills its buffer from the end. The calls therefore run
                    // backwards, unknown bytes first and then tag 5 down to tag 1, which yields
                    // the same byte order as the forward encode.
                    override fun encode(writer: ReverseProtoWriter, `value`: Click) {
                        writer.writeBytes(value.unknownFields)
                        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.autoclick)
                        Orientation.ADAPTER.encodeWithTag(writer, 4, value.orientation)
                        Location.ADAPTER.encodeWithTag(writer, 3, value.location)
                        Coordinate.ADAPTER.encodeWithTag(writer, 2, value.close)
                        Coordinate.ADAPTER.encodeWithTag(writer, 1, value.touch)
                    }

                    // Starts every field as null and lets forEachTag walk the tags in stream
                    // order. A tag seen twice overwrites the earlier value. ForEachTag returns the
                    // bytes gathered for unrecognised tags.
                    override fun decode(reader: ProtoReader): Click {
                        var touch: Coordinate? = null
                        var close: Coordinate? = null
                        var location: Location? = null
                        var orientation: Orientation? = null
                        var autoclick: Boolean? = null
                        val unknownFields = reader.forEachTag { tag ->
                            when (tag) {
                                // A nested Coordinate is decoded in full by its own adapter, so
                                // any failure inside it fails this decode as well.
                                1 -> touch = Coordinate.ADAPTER.decode(reader)
                                2 -> close = Coordinate.ADAPTER.decode(reader)
                                // A number with no Location constant throws here. The catch stores
                                // the raw number as a VARINT unknown field, so it survives
                                // re-encoding, while location stays null.
                                3 -> try {
                                    location = Location.ADAPTER.decode(reader)
                                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                    reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                                }
                                // Handled like location, but orientation is required. If this
                                // decode throws EnumConstantNotFoundException, orientation stays
                                // null and the build below fails even though tag 4 was present.
                                4 -> try {
                                    orientation = Orientation.ADAPTER.decode(reader)
                                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                    reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                                }
                                // A later tag 5 replaces an earlier one, like every other singular
                                // field here.
                                5 -> autoclick = ProtoAdapter.BOOL.decode(reader)
                                else -> reader.readUnknownField(tag)
                            }
                        }
                        // Orientation is the only required field. If no tag 4 was read, or its
                        // number matched no constant, missingRequiredFields builds the exception
                        // thrown here and no Click is returned.
                        return Click(
                            touch = touch,
                            close = close,
                            location = location,
                            orientation = orientation ?: throw missingRequiredFields(orientation, "orientation"),
                            autoclick = autoclick,
                            unknownFields = unknownFields
                        )
                    }

                    // Passes touch and close through Coordinate's redact when they are present and
                    // drops unknown fields. Location, orientation and autoclick are kept as they
                    // are.
                    override fun redact(`value`: Click): Click = value.copy(
                        touch = value.touch?.let(Coordinate.ADAPTER::redact),
                        close = value.close?.let(Coordinate.ADAPTER::redact),
                        unknownFields = ByteString.EMPTY
                    )
                }

                /**
                 * Lets Android rebuild a Click from a Parcel through ADAPTER.
                 */
                @JvmField
                val CREATOR: Parcelable.Creator<Click> = AndroidMessage.newCreator(ADAPTER)

                /**
                 * Fixed serialization version id of 0.
                 */
                private const val serialVersionUID: Long = 0L
            }
        }

        /**
         * Show detail holding a single required location. It uses Click.Location, so both messages
         * share one number-to-constant mapping.
         */
        class Show(
            @field:WireField(
                tag = 1,
                adapter =
                    "io.privonor.wave.api.event_tracker.service.v1.TrackRequest${'$'}Extras${'$'}Click${'$'}Location#ADAPTER",
                label = WireField.Label.REQUIRED,
                schemaIndex = 0,
            )
            val location: Click.Location,
            unknownFields: ByteString = ByteString.EMPTY,
        ) : AndroidMessage<Show, Nothing>(ADAPTER, unknownFields) {
            /**
             * Always throws AssertionError. Use copy to change the location.
             */
            override fun newBuilder(): Nothing =
                throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

            /**
             * Equal only when both the unknown bytes and the location match.
             */
            override fun equals(other: Any?): Boolean {
                if (other === this) return true
                if (other !is Show) return false
                if (unknownFields != other.unknownFields) return false
                return location == other.location
            }

            /**
             * Cached the same way as Click: unknownFields' hash times 37, plus location's hash,
             * with 0 meaning not yet computed.
             */
            override fun hashCode(): Int {
                var result = super.hashCode
                if (result == 0) {
                    result = unknownFields.hashCode()
                    result = result * 37 + location.hashCode()
                    super.hashCode = result
                }
                return result
            }

            /**
             * Location is required, so the output always has exactly one entry, for example
             * Show{location=BANNER}.
             */
            override fun toString(): String {
                val result = mutableListOf<String>()
                result += "location=$location"
                return result.joinToString(prefix = "Show{", separator = ", ", postfix = "}")
            }

            /**
             * Returns a new Show, keeping the current unknownFields unless replaced.
             */
            fun copy(
                location: Click.Location = this.location,
                unknownFields: ByteString = this.unknownFields,
            ): Show = Show(location, unknownFields)

            /**
             * Holds Show's adapter, its Parcelable CREATOR and its serialization id.
             */
            companion object {
                // Length-delimited proto2 adapter for Show, which appears as tag 2 inside Extras.
                @JvmField
                val ADAPTER: ProtoAdapter<Show> = object : ProtoAdapter<Show>(
                    FieldEncoding.LENGTH_DELIMITED,
                    Show::class,
                    "type.googleapis.com/event_tracker.service.v1.TrackRequest.Extras.Show",
                    Syntax.PROTO_2,
                    null,
                    "event_tracker/service/v1/service.proto"
                ) {
                    // The size is the unknown bytes plus the tagged location varint. It must match
                    // encode, because it becomes the length prefix when Show is nested.
                    override fun encodedSize(`value`: Show): Int {
                        var size = value.unknownFields.size
                        size += Click.Location.ADAPTER.encodedSizeWithTag(1, value.location)
                        return size
                    }

                    // Writes the single field before the unknown bytes.
                    override fun encode(writer: ProtoWriter, `value`: Show) {
                        Click.Location.ADAPTER.encodeWithTag(writer, 1, value.location)
                        writer.writeBytes(value.unknownFields)
                    }

                    // Reverse order of the forward encode, so the buffer ends with tag 1 ahead of
                    // the unknown bytes.
                    override fun encode(writer: ReverseProtoWriter, `value`: Show) {
                        writer.writeBytes(value.unknownFields)
                        Click.Location.ADAPTER.encodeWithTag(writer, 1, value.location)
                    }

                    override fun decode(reader: ProtoReader): Show {
                        var location: Click.Location? = null
                        val unknownFields = reader.forEachTag { tag ->
                            when (tag) {
                                // An unrecognised location number is kept as a VARINT unknown
                                // field and location stays null, so the required check below then
                                // fails.
                                1 -> try {
                                    location = Click.Location.ADAPTER.decode(reader)
                                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                    reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                                }
                                else -> reader.readUnknownField(tag)
                            }
                        }
                        // A Show with no tag 1, or with only an unrecognised number under it,
                        // throws through missingRequiredFields.
                        return Show(
                            location = location ?: throw missingRequiredFields(location, "location"),
                            unknownFields = unknownFields
                        )
                    }

                    // Show has no nested messages to redact, so redaction only drops the unknown
                    // bytes.
                    override fun redact(`value`: Show): Show = value.copy(
                        unknownFields = ByteString.EMPTY
                    )
                }

                // Lets Android rebuild a Show from a Parcel through ADAPTER.
                @JvmField
                val CREATOR: Parcelable.Creator<Show> = AndroidMessage.newCreator(ADAPTER)

                // Fixed serialization version id of 0.
                private const val serialVersionUID: Long = 0L
            }
        }

        /**
         * The wire numbers fall into three bands: 0 to 3 for the PAUSE_ names, 100 to 105 plus 199
         * for the CREATIVE_SHOW_ERROR_ names, and 200 to 203 for the FATAL_SHOW_ERROR_ names. Any
         * other number matches no constant.
         */
        enum class Reason(override val `value`: Int) : WireEnum {
            PAUSE_PRODUCT_PAGE(0),
            PAUSE_INFO_POPUP(1),
            PAUSE_BACKGROUND(2),
            PAUSE_POPUP_BUTTON(3),
            CREATIVE_SHOW_ERROR_MEDIA_NOT_LOADED(100),
            CREATIVE_SHOW_ERROR_MEDIA_NOT_FOUND(101),
            CREATIVE_SHOW_ERROR_PLAYER_NOT_FOUND(102),
            CREATIVE_SHOW_ERROR_RENDER_ERROR(103),
            CREATIVE_SHOW_ERROR_PLAYBACK_ERROR(104),
            CREATIVE_SHOW_ERROR_TIMEOUT(105),
            CREATIVE_SHOW_ERROR_UNKNOWN(199),
            FATAL_SHOW_ERROR_AD_NOT_LOADED(200),
            FATAL_SHOW_ERROR_AD_EXPIRED(201),
            FATAL_SHOW_ERROR_ALL_CREATIVES_FAILED(202),
            FATAL_SHOW_ERROR_NO_CONNECTION(203),
            ;

            companion object {
                /**
                 * PAUSE_PRODUCT_PAGE, the constant with value 0, is passed to EnumAdapter
                 * alongside the class and proto2 syntax.
                 */
                @JvmField
                val ADAPTER: ProtoAdapter<Reason> = object : EnumAdapter<Reason>(
                    Reason::class,
                    Syntax.PROTO_2,
                    PAUSE_PRODUCT_PAGE
                ) {
                    // Delegates to fromValue, so a null result makes decoding throw
                    // EnumConstantNotFoundException.
                    override fun fromValue(`value`: Int): Reason? = Reason.fromValue(value)
                }

                /**
                 * Returns null for numbers between the bands, for example 4, 106 or 150.
                 */
                @JvmStatic
                fun fromValue(`value`: Int): Reason? = when (value) {
                    0 -> PAUSE_PRODUCT_PAGE
                    1 -> PAUSE_INFO_POPUP
                    2 -> PAUSE_BACKGROUND
                    3 -> PAUSE_POPUP_BUTTON
                    100 -> CREATIVE_SHOW_ERROR_MEDIA_NOT_LOADED
                    101 -> CREATIVE_SHOW_ERROR_MEDIA_NOT_FOUND
                    102 -> CREATIVE_SHOW_ERROR_PLAYER_NOT_FOUND
                    103 -> CREATIVE_SHOW_ERROR_RENDER_ERROR
                    104 -> CREATIVE_SHOW_ERROR_PLAYBACK_ERROR
                    105 -> CREATIVE_SHOW_ERROR_TIMEOUT
                    199 -> CREATIVE_SHOW_ERROR_UNKNOWN
                    200 -> FATAL_SHOW_ERROR_AD_NOT_LOADED
                    201 -> FATAL_SHOW_ERROR_AD_EXPIRED
                    202 -> FATAL_SHOW_ERROR_ALL_CREATIVES_FAILED
                    203 -> FATAL_SHOW_ERROR_NO_CONNECTION
                    else -> null
                }
            }
        }

        /**
         * Always throws AssertionError. Use copy instead.
         */
        override fun newBuilder(): Nothing =
            throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        /**
         * Checks unknownFields first, then each nested value. Click and Show are compared through
         * their own equals.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Extras) return false
            if (unknownFields != other.unknownFields) return false
            if (click != other.click) return false
            if (show != other.show) return false
            return reason == other.reason
        }

        /**
         * Cached like the other messages. For an Extras with nothing set, each step multiplies by
         * 37 and adds 0 to the unknownFields hash.
         */
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (click?.hashCode() ?: 0)
                result = result * 37 + (show?.hashCode() ?: 0)
                result = result * 37 + (reason?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        /**
         * An Extras with nothing set prints as Extras{}.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (click != null) result += "click=$click"
            if (show != null) result += "show=$show"
            if (reason != null) result += "reason=$reason"
            return result.joinToString(prefix = "Extras{", separator = ", ", postfix = "}")
        }

        /**
         * Returns a new Extras. Any nested message not passed is shared with the original, not
         * rebuilt.
         */
        fun copy(
            click: Click? = this.click,
            show: Show? = this.show,
            reason: Reason? = this.reason,
            unknownFields: ByteString = this.unknownFields,
        ): Extras = Extras(click, show, reason, unknownFields)

        /**
         * Holds Extras' adapter, its Parcelable CREATOR and its serialization id.
         */
        companion object {
            // Length-delimited proto2 adapter for Extras, which appears as tag 6 of TrackRequest.
            @JvmField
            val ADAPTER: ProtoAdapter<Extras> = object : ProtoAdapter<Extras>(
                FieldEncoding.LENGTH_DELIMITED,
                Extras::class,
                "type.googleapis.com/event_tracker.service.v1.TrackRequest.Extras",
                Syntax.PROTO_2,
                null,
                "event_tracker/service/v1/service.proto"
            ) {
                // The nested Click and Show sizes come from their own adapters through
                // encodedSizeWithTag, which counts their tag and length prefix along with their
                // content.
                override fun encodedSize(`value`: Extras): Int {
                    var size = value.unknownFields.size
                    size += Click.ADAPTER.encodedSizeWithTag(1, value.click)
                    size += Show.ADAPTER.encodedSizeWithTag(2, value.show)
                    size += Extras.Reason.ADAPTER.encodedSizeWithTag(3, value.reason)
                    return size
                }

                // Writes click, show and reason in tag order, then the unknown bytes.
                override fun encode(writer: ProtoWriter, `value`: Extras) {
                    Click.ADAPTER.encodeWithTag(writer, 1, value.click)
                    Show.ADAPTER.encodeWithTag(writer, 2, value.show)
                    Extras.Reason.ADAPTER.encodeWithTag(writer, 3, value.reason)
                    writer.writeBytes(value.unknownFields)
                }

                // Reverse order of the forward encode, for the back-to-front writer.
                override fun encode(writer: ReverseProtoWriter, `value`: Extras) {
                    writer.writeBytes(value.unknownFields)
                    Extras.Reason.ADAPTER.encodeWithTag(writer, 3, value.reason)
                    Show.ADAPTER.encodeWithTag(writer, 2, value.show)
                    Click.ADAPTER.encodeWithTag(writer, 1, value.click)
                }

                // Click and Show are decoded as whole nested messages. A nested Click missing
                // orientation, or a Show missing location, therefore makes the whole Extras decode
                // throw.
                override fun decode(reader: ProtoReader): Extras {
                    var click: Click? = null
                    var show: Show? = null
                    var reason: Extras.Reason? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> click = Click.ADAPTER.decode(reader)
                            2 -> show = Show.ADAPTER.decode(reader)
                            // Reason is optional. An unrecognised number is kept as a VARINT
                            // unknown field and decoding still succeeds with reason null.
                            3 -> try {
                                reason = Extras.Reason.ADAPTER.decode(reader)
                            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                            }
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // Nothing here is required, so an Extras decoded from an empty body has every
                    // field null.
                    return Extras(
                        click = click,
                        show = show,
                        reason = reason,
                        unknownFields = unknownFields
                    )
                }

                // Recurses into Click and Show through their redact when present, keeps reason,
                // and drops unknown fields.
                override fun redact(`value`: Extras): Extras = value.copy(
                    click = value.click?.let(Click.ADAPTER::redact),
                    show = value.show?.let(Show.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            // Lets Android rebuild an Extras from a Parcel through ADAPTER.
            @JvmField
            val CREATOR: Parcelable.Creator<Extras> = AndroidMessage.newCreator(ADAPTER)

            // Fixed serialization version id of 0.
            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * Always throws AssertionError. Use copy to produce a changed request.
     */
    override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Compares unknownFields and then every field. DSP URLs are compared as lists, so both order
     * and duplicates matter.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TrackRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (event_name != other.event_name) return false
        if (dsp_urls != other.dsp_urls) return false
        if (timestamp != other.timestamp) return false
        if (tracking != other.tracking) return false
        if (event_value != other.event_value) return false
        if (extras != other.extras) return false
        return true
    }

    /**
     * Cached in the base class field, with 0 meaning not computed. Because the list hash depends
     * on element order, the same URLs in a different order give a different hash.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + event_name.hashCode()
            result = result * 37 + dsp_urls.hashCode()
            result = result * 37 + timestamp.hashCode()
            result = result * 37 + tracking.hashCode()
            result = result * 37 + (event_value?.hashCode() ?: 0)
            result = result * 37 + (extras?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * String fields, meaning the URL list and event_value, are passed through sanitize before
     * printing, while nested messages use their own toString. An empty URL list and null optional
     * fields are left out.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "event_name=$event_name"
        if (dsp_urls.isNotEmpty()) result += "dsp_urls=${sanitize(dsp_urls)}"
        result += "timestamp=$timestamp"
        result += "tracking=$tracking"
        if (event_value != null) result += "event_value=${sanitize(event_value)}"
        if (extras != null) result += "extras=$extras"
        return result.joinToString(prefix = "TrackRequest{", separator = ", ", postfix = "}")
    }

    /**
     * Builds through the constructor, so a replacement URL list again goes through
     * immutableCopyOf. Unknown bytes are kept unless replaced.
     */
    fun copy(
        event_name: EventName = this.event_name,
        dsp_urls: List<String> = this.dsp_urls,
        timestamp: Timestamp = this.timestamp,
        tracking: TrackingParameters = this.tracking,
        event_value: String? = this.event_value,
        extras: Extras? = this.extras,
        unknownFields: ByteString = this.unknownFields,
    ): TrackRequest = TrackRequest(event_name, dsp_urls, timestamp, tracking, event_value, extras, unknownFields)

    /**
     * Holds the top-level adapter, its Parcelable CREATOR and its serialization id.
     */
    companion object {
        // Length-delimited proto2 adapter for the request itself, registered under its type URL
        // and schema file.
        @JvmField
        val ADAPTER: ProtoAdapter<TrackRequest> = object : ProtoAdapter<TrackRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            TrackRequest::class,
            "type.googleapis.com/event_tracker.service.v1.TrackRequest",
            Syntax.PROTO_2,
            null,
            "event_tracker/service/v1/service.proto"
        ) {
            // Adds the unknown bytes to every field's tagged size. The repeated adapter counts one
            // tagged, length-prefixed entry per URL, so two URLs mean two separate tag-2 entries.
            // Null event_value and extras add nothing.
            override fun encodedSize(`value`: TrackRequest): Int {
                var size = value.unknownFields.size
                size += TrackRequest.EventName.ADAPTER.encodedSizeWithTag(1, value.event_name)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.dsp_urls)
                size += Timestamp.ADAPTER.encodedSizeWithTag(3, value.timestamp)
                size += TrackingParameters.ADAPTER.encodedSizeWithTag(4, value.tracking)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.event_value)
                size += TrackRequest.Extras.ADAPTER.encodedSizeWithTag(6, value.extras)
                return size
            }

            // Writes tags 1 through 6 in order, then the unknown bytes. The URL list becomes one
            // tag-2 entry per element, in list order.
            override fun encode(writer: ProtoWriter, `value`: TrackRequest) {
                TrackRequest.EventName.ADAPTER.encodeWithTag(writer, 1, value.event_name)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.dsp_urls)
                Timestamp.ADAPTER.encodeWithTag(writer, 3, value.timestamp)
                TrackingParameters.ADAPTER.encodeWithTag(writer, 4, value.tracking)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.event_value)
                TrackRequest.Extras.ADAPTER.encodeWithTag(writer, 6, value.extras)
                writer.writeBytes(value.unknownFields)
            }

            // Exact reverse of the forward encode for the back-to-front writer, so the finished
            // bytes have the same layout.
            override fun encode(writer: ReverseProtoWriter, `value`: TrackRequest) {
                writer.writeBytes(value.unknownFields)
                TrackRequest.Extras.ADAPTER.encodeWithTag(writer, 6, value.extras)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.event_value)
                TrackingParameters.ADAPTER.encodeWithTag(writer, 4, value.tracking)
                Timestamp.ADAPTER.encodeWithTag(writer, 3, value.timestamp)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.dsp_urls)
                TrackRequest.EventName.ADAPTER.encodeWithTag(writer, 1, value.event_name)
            }

            // The singular fields start as null and the URL list starts empty. ForEachTag then
            // reads every tag and returns the unknown bytes collected along the way.
            override fun decode(reader: ProtoReader): TrackRequest {
                var event_name: TrackRequest.EventName? = null
                val dsp_urls = mutableListOf<String>()
                var timestamp: Timestamp? = null
                var tracking: TrackingParameters? = null
                var event_value: String? = null
                var extras: TrackRequest.Extras? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A number with no EventName constant, such as 16, is kept as a VARINT
                        // unknown field. Event_name stays null, and the required check below then
                        // fails.
                        1 -> try {
                            event_name = TrackRequest.EventName.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // Each tag-2 occurrence appends one URL in arrival order, so duplicates
                        // are kept and none are merged.
                        2 -> dsp_urls.add(ProtoAdapter.STRING.decode(reader))
                        // A later tag 3 replaces an earlier timestamp outright instead of
                        // combining the two.
                        3 -> timestamp = Timestamp.ADAPTER.decode(reader)
                        4 -> tracking = TrackingParameters.ADAPTER.decode(reader)
                        5 -> event_value = ProtoAdapter.STRING.decode(reader)
                        // A later tag 6 replaces the whole Extras read earlier.
                        6 -> extras = TrackRequest.Extras.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The required fields are checked in order: event_name, then timestamp, then
                // tracking. The first one missing throws, so a stream holding only tags 2 and 5
                // reports event_name alone.
                return TrackRequest(
                    event_name = event_name ?: throw missingRequiredFields(event_name, "event_name"),
                    dsp_urls = dsp_urls,
                    timestamp = timestamp ?: throw missingRequiredFields(timestamp, "timestamp"),
                    tracking = tracking ?: throw missingRequiredFields(tracking, "tracking"),
                    event_value = event_value,
                    extras = extras,
                    unknownFields = unknownFields
                )
            }

            // Keeps event_name, the URLs and event_value as they are. It redacts timestamp and
            // tracking through their adapters, redacts extras only when present, and drops unknown
            // fields.
            override fun redact(`value`: TrackRequest): TrackRequest = value.copy(
                timestamp = Timestamp.ADAPTER.redact(value.timestamp),
                tracking = TrackingParameters.ADAPTER.redact(value.tracking),
                extras = value.extras?.let(TrackRequest.Extras.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        // Lets Android rebuild a TrackRequest from a Parcel through ADAPTER.
        @JvmField
        val CREATOR: Parcelable.Creator<TrackRequest> = AndroidMessage.newCreator(ADAPTER)

        // Fixed serialization version id of 0.
        private const val serialVersionUID: Long = 0L
    }
}
