/*
 * Round-trips values through the Moshi instance of JsonSerializer: a generic
 * OrientationAwareValue, and SentryEvents whose exception has a cause chain. One chain loops back
 * on itself. The helper checks the JSON text, equality after decoding, and the type names taken
 * from the chain.
 */
package io.privonor.wave

import com.squareup.moshi.Types
import io.privonor.wave.dsp.OrientationAwareValue
import io.privonor.wave.sentry.model.SentryContexts
import io.privonor.wave.sentry.model.SentryEvent
import io.privonor.wave.sentry.model.SentryEx
import io.privonor.wave.sentry.model.SentryMessage
import io.privonor.wave.sentry.model.SentryUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.IOException

class JsonSerializerTest {
    private val serializer = JsonSerializer()

    @Test
    fun orientationAwareValueRoundTripsAndFallsBack() {
        // The adapter needs the full parameterized type; Int::class.javaObjectType gives the boxed
        // Integer that the generic parameter requires.
        val type = Types.newParameterizedType(OrientationAwareValue::class.java, Int::class.javaObjectType)
        val adapter = serializer.moshi.adapter<OrientationAwareValue<Int>>(type)
        val value = OrientationAwareValue(portrait = 5, landscape = null)
        val read = adapter.fromJson(adapter.toJson(value))!!
        assertEquals(value, read)
        // A 1920x1080 size is wider than tall, but landscape is null, so the expected result falls
        // back to the portrait value 5.
        assertEquals(5, read.valueForDeviceSize(DeviceSize(width = 1920, height = 1080)))
        // Portrait is asked for but null, so the landscape value 7 is expected.
        assertEquals(7, OrientationAwareValue(null, 7).valueForOrientation(portrait = true))
    }

    private fun event(t: Throwable) = SentryEvent(
        SentryMessage("boom"), SentryLevel.ERROR, logger = null, release = null, serverName = null,
        environment = null, sentryBreadcrumbs = null, sentryException = SentryEx(t),
        sentryUser = SentryUser("user"), sentryContexts = SentryContexts(os = mapOf("name" to "Android")),
    )

    private fun assertRoundTrip(event: SentryEvent, types: List<String>) {
        val json = serializer.toJson(SentryEvent::class.java, event)
        // The JSON must contain an event_id and write the level in lower case; the JSON is passed
        // as the failure message.
        assertTrue(json, json.contains("\"event_id\"") && json.contains("\"level\":\"error\""))
        assertEquals(event, serializer.fromJson(SentryEvent::class.java, json))
        // One entry per exception in the chain, outermost first, named by simple class name.
        assertEquals(types, event.sentryException!!.values.map { it.type })
    }

    @Test
    fun sentryEventWithCauseRoundTrips() {
        assertRoundTrip(event(IllegalStateException("outer", IOException("disk"))), listOf("IllegalStateException", "IOException"))
    }

    @Test
    fun sentryEventWithCauseCycleRoundTrips() {
        val first = RuntimeException("first")
        val second = IllegalArgumentException("second", first)
        // initCause closes a loop first -> second -> first; the expected list of two shows the
        // chain walk stops at the repeat.
        first.initCause(second)
        assertRoundTrip(event(first), listOf("RuntimeException", "IllegalArgumentException"))
    }
}
