/*
 * Tests the analytics protobuf builders and the JSON helpers. A message built with the DSL,
 * including a Struct made from JSON, must parse back equal from its bytes. The typed JSON getters
 * must give null and record an error for values of the wrong type.
 */
package adn.analytics

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AnalyticsDataTest {

    @Test
    fun dslBuiltDataParsesBackFromItsBytes() {
        val errors = mutableListOf<String>()
        // The mixed list items and the JSON null convert without errors, as the empty error list
        // checked below shows.
        val signals = JSONObject("""{"score": 0.5, "tags": ["a", true], "ctx": {"id": "x"}, "gone": null}""")
            .toProtobufStruct(errors)
        val data = analyticsData {
            sessionId = "s-1"
            testMode = 0
            attribution = attribution { campaign = "spring"; costAmount = 1.25 }
            countClick += countInfo { cnt = 3; adNetwork = "net" }
            keyboardLang.addAll(listOf("en", "de"))
            lastXAssetsDownloadsInfo += assetDownloadInfo { downloadDuration = 2.0; downloadedAssetName = "v.mp4" }
            contextsdkSignals = signals
        }

        val parsed = Analytics.AnalyticsData.parseFrom(data.toByteArray())

        assertEquals(data, parsed)
        assertEquals(emptyList<String>(), errors)
        assertEquals("x", parsed.contextsdkSignals.getFieldsOrThrow("ctx").structValue.getFieldsOrThrow("id").stringValue)
        assertEquals(2, parsed.contextsdkSignals.getFieldsOrThrow("tags").listValue.valuesCount)
        assertEquals("spring", parsed.attributionOrNull?.campaign)
        // An unset message and an unset field give null and false, while the set download duration
        // reports its presence.
        assertNull(parsed.perfMetricsOrNull)
        assertFalse(parsed.hasGaid())
        assertTrue(parsed.lastXAssetsDownloadsInfoList[0].hasDownloadDuration())
    }

    @Test
    fun jsonHelpersCollectErrorsForWrongTypes() {
        val errors = mutableListOf<String>()
        val json = JSONObject("""{"count": "many", "name": null, "ok": true, "d": "3.5"}""")
            .put("when", java.util.Date(0))

        assertNull(json.getIntOrNullWithError("count", errors))
        assertNull(json.getStringOrNullWithError("name", errors))
        assertNull(json.getLongOrNullWithError("absent", errors))
        // A boolean true reads as Int 1 and the string "3.5" reads as a Double without error; two
        // of these reads record errors, the first one for 'count'.
        assertEquals(1, json.getIntOrNullWithError("ok", errors))
        assertEquals(3.5, json.getDoubleOrNullWithError("d", errors)!!, 0.0)
        assertEquals(2, errors.size)
        assertTrue(errors[0], errors[0].contains("'count' expected Int"))

        errors.clear()
        val struct = json.toProtobufStruct(errors)
        assertEquals(1, errors.size)
        assertTrue(errors[0], errors[0].contains("Unsupported type"))
        // All five keys still become fields, the Date's included, despite its error.
        assertEquals(5, struct.fieldsCount)
    }
}
