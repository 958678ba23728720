/*
 * Checks that RegsDto decodes its nested ext object with kotlinx.serialization, and that decoding
 * an empty object fails with SerializationException because ext is required.
 */
package app.dto

import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class DtoDecodingTest {
    @Test
    fun regsDecodesAndRejectsAMissingRequiredKey() {
        val regs = Json.decodeFromString<RegsDto>("""{"ext":{"gdpr":1,"us_privacy":"1YNN"}}""")
        assertEquals(RegsDto(RegsExtDto(gdpr = 1, us_privacy = "1YNN")), regs)

        assertThrows(SerializationException::class.java) { Json.decodeFromString<RegsDto>("{}") }
    }
}
