/*
 * Stand-in for the ADN SDK's ad backend, which can't be had here: the JDK's HTTP server on a free
 * localhost port. It answers the SDK's init, bid and event-tracker requests with JSON of the app.dto
 * classes built from each request (null keys left out), leaves the placements in noFill without a
 * bid, and can answer bids late (delayMs). It serves the native assets' images as PNGs it makes and
 * the click and privacy urls as plain pages. Not the real service: it holds no campaigns or auction.
 */
package io.adn.sdk.publisher

import X1.BidRequestDto
import X1.BidResponseDto
import app.dto.DiagnosticEventBody
import app.dto.EventTrackerDto
import app.dto.PromotedAppDto
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import javax.imageio.ImageIO

class AdnBackendStandIn : AutoCloseable {
    /** Placement names (AdnAdPlacement.name) answered with no fill. */
    val noFill: MutableSet<String> = ConcurrentHashMap.newKeySet()
    @Volatile var delayMs = 0L
    @Volatile var price = 2.5
    /** When set, bids carry this promoted app instead of markup. */
    @Volatile var promotedApp: PromotedAppDto? = null
    /** When set, bids (native ones too) carry this markup. */
    @Volatile var adm: String? = null
    val initEvents = CopyOnWriteArrayList<DiagnosticEventBody>()
    /** The query of each tracker request. */
    val trackerHits = CopyOnWriteArrayList<String>()

    private val json = answerJson
    private val threads = Executors.newCachedThreadPool()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    val url = "http://${server.address.hostString}:${server.address.port}"

    init {
        server.executor = threads
        server.createContext("/init") { exchange ->
            answer(exchange) { body ->
                val event = json.decodeFromString<DiagnosticEventBody>(body)
                initEvents += event
                200 to json.encodeToString(event)
            }
        }
        server.createContext("/bid") { exchange -> answer(exchange, ::bid) }
        server.createContext("/track") { exchange ->
            answer(exchange) {
                trackerHits += exchange.requestURI.query
                200 to json.encodeToString(EventTrackerDto(1, 1, url + exchange.requestURI, null))
            }
        }
        server.createContext("/img/") { exchange -> exchange.use { send(it, 200, png(it.requestURI.query), "image/png") } }
        server.createContext("/click") { exchange -> exchange.use { send(it, 200, page("Stand-in advertiser"), "text/html") } }
        server.createContext("/privacy") { exchange -> exchange.use { send(it, 200, page("Stand-in privacy notice"), "text/html") } }
        server.start()
    }

    private fun bid(body: String): Pair<Int, String?> {
        val request = json.decodeFromString<BidRequestDto>(body)
        Thread.sleep(delayMs)
        if (request.placement in noFill) return 204 to null
        val id = request.bid_payload ?: "bid-${request.id}"
        val app = promotedApp
        val response = BidResponseDto(
            id = id,
            price = price,
            crid = "creative-${request.placement}",
            cid = "campaign-${request.placement}",
            creative_type = if (app != null) "app" else "html",
            adm = adm ?: request.native?.let { nativeAdm(it, url, id) } ?: if (app != null) null else "<html><body>${request.placement} ad</body></html>",
            promoted_app = app,
            click_url = "$url/click?bid=$id",
            eventtrackers = listOf(EventTrackerDto(event = 1, method = 1, url = "$url/track?bid=$id", ext = null)),
        )
        return 200 to json.encodeToString(response)
    }

    private fun answer(exchange: HttpExchange, handle: (String) -> Pair<Int, String?>) = exchange.use {
        val (code, text) = try {
            handle(it.requestBody.bufferedReader().readText())
        } catch (e: IllegalArgumentException) {
            400 to e.message
        }
        send(it, code, text?.toByteArray(), "application/json")
    }

    private fun send(exchange: HttpExchange, code: Int, bytes: ByteArray?, type: String) {
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(code, bytes?.size?.toLong() ?: -1)
        bytes?.let { b -> exchange.responseBody.write(b) }
    }

    /** A blank PNG of the size the query (w, h) gives. */
    private fun png(query: String): ByteArray {
        val size = query.split('&').associate { it.substringBefore('=') to it.substringAfter('=').toInt() }
        val image = BufferedImage(size.getValue("w"), size.getValue("h"), BufferedImage.TYPE_INT_RGB)
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    private fun page(text: String) = "<html><body>$text</body></html>".toByteArray()

    override fun close() {
        server.stop(0)
        threads.shutdownNow()
    }
}
