package X1

import app.dto.EventTrackerDto
import app.dto.NativeDto
import app.dto.PromotedAppDto
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import java.net.HttpURLConnection
import java.net.URL

internal val adnJson = Json { ignoreUnknownKeys = true }

/** Reads the backend's answers, which leave out the keys they have no value for. */
internal val adnAnswerJson = Json(adnJson) { explicitNulls = false }

/**
 * A bid request: the placement's name, the mediation's bid payload (null when the backend is to
 * bid), the signals token, the SDK's settings and, for a NATIVE placement, the native request.
 */
@Serializable
internal data class BidRequestDto(
    val id: String,
    val placement: String,
    val bid_payload: String? = null,
    val token: String,
    val test: Boolean,
    val muted: Boolean,
    val mediation: String,
    val native: NativeDto? = null,
)

/**
 * The winning bid: its price and ids, and the ad as markup (a native ad's native response) or as a
 * promoted app, with the event trackers to fire.
 */
@Serializable
internal data class BidResponseDto(
    val id: String,
    val price: Double,
    val crid: String? = null,
    val cid: String? = null,
    val creative_type: String? = null,
    val adm: String? = null,
    val promoted_app: PromotedAppDto? = null,
    val click_url: String? = null,
    val eventtrackers: List<EventTrackerDto> = emptyList(),
)

/**
 * One HTTP request: a POST of the JSON body, or a GET without one; gives the status code and the
 * response text.
 */
internal fun httpRequest(url: String, body: String?, timeoutMs: Int): Pair<Int, String> {
    val connection = URL(url).openConnection() as HttpURLConnection
    try {
        connection.connectTimeout = timeoutMs
        connection.readTimeout = timeoutMs
        if (body != null) {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        val code = connection.responseCode
        val stream = if (code < 400) connection.inputStream else connection.errorStream
        return code to (stream?.bufferedReader()?.use { it.readText() } ?: "")
    } finally {
        connection.disconnect()
    }
}
