/*
 * Checks Wire-generated adapters for proto messages. A TrackRequest with nested messages must give
 * the same bytes from both writers, match encodedSize, and decode back equal. Decoding an
 * ExternalEventRequest that lacks its required tracking field must throw an error naming that
 * field.
 */
package io.privonor.wave.api

import com.squareup.wire.ProtoWriter
import io.privonor.wave.api.event_tracker.service.v1.TrackRequest
import io.privonor.wave.api.event_tracker.service.v1.TrackRequest.Extras
import io.privonor.wave.api.external_events.service.v3.ExternalEventRequest
import io.privonor.wave.api.shared.coordinate.v1.Coordinate
import io.privonor.wave.api.shared.orientation.v1.Orientation
import io.privonor.wave.api.shared.timestamp.v1.Timestamp
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import io.privonor.wave.api.shared.tracking_parameters.v1.TrackingParameters as Tracking

class WireMessagesTest {
    @Test
    fun trackRequestWithNestedMessagesEncodesAndDecodesEqual() {
        val request = TrackRequest(
            event_name = TrackRequest.EventName.CLICK,
            dsp_urls = listOf("https://dsp.test/a", "https://dsp.test/b"),
            timestamp = Timestamp(seconds = 1_700_000_000, nanos = 5),
            tracking = Tracking(auction = Tracking.Auction(id = "auction-1")),
            event_value = "v",
            extras = Extras(
                click = Extras.Click(
                    touch = Coordinate(x = 10f, y = 20f),
                    close = Coordinate(x = 1f, y = 2f),
                    location = Extras.Click.Location.ENDCARD,
                    orientation = Orientation.LANDSCAPE,
                    autoclick = true,
                ),
                show = Extras.Show(location = Extras.Click.Location.BANNER),
                reason = Extras.Reason.PAUSE_BACKGROUND,
            ),
        )
        // encode() runs the reverse writer; the forward writer and encodedSize must give the same bytes
        val bytes = TrackRequest.ADAPTER.encodeByteString(request)
        // ProtoWriter over an okio Buffer is the forward writer; readByteString drains the buffer
        // into bytes.
        val forward = Buffer().also { TrackRequest.ADAPTER.encode(ProtoWriter(it), request) }.readByteString()
        assertEquals(bytes, forward)
        // encodedSize must equal the real byte count, since writers rely on it for length
        // prefixes.
        assertEquals(bytes.size, TrackRequest.ADAPTER.encodedSize(request))

        val decoded = TrackRequest.ADAPTER.decode(bytes)
        assertEquals(request, decoded)
        // Nested required messages survive decoding with their values.
        assertEquals("auction-1", decoded.tracking.auction.id)
    }

    @Test
    fun missingRequiredFieldFailsToDecode() {
        // device_timestamp only; the required tracking (tag 2) is absent
        val buffer = Buffer()
        // Writes the Timestamp as a length-delimited field with tag 1, so the decoder sees a valid
        // message with a field missing.
        Timestamp.ADAPTER.encodeWithTag(ProtoWriter(buffer), 1, Timestamp(seconds = 1))
        val e = assertThrows(IllegalStateException::class.java) {
            ExternalEventRequest.ADAPTER.decode(buffer.readByteString())
        }
        // The error message must name the missing field.
        assertTrue(e.message, e.message!!.contains("tracking"))
    }
}
