/*
 * Stand-in for the Wave SDK's ad backend (not the real service): a small HTTP server on a free
 * localhost port, started by the tests. It answers the SDK config request, refusing a blank hash
 * and otherwise giving the adapter configs it was set up with, and records the crash reports it
 * receives. Further endpoints are added with [route].
 */
package io.privonor.wave.stub

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import io.privonor.wave.api.sdk_config.service.v1.SdkConfig
import io.privonor.wave.api.sdk_config.service.v1.SdkConfigRequest
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

class WaveBackendStub(
    private val adapterConfigs: List<SdkConfig.AdapterConfig> = emptyList(),
) : AutoCloseable {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    /** The JSON bodies of the crash reports received, in order. */
    val crashReports: MutableList<String> = CopyOnWriteArrayList()

    /** The hashes of the config requests received, in order. */
    val configRequests: MutableList<String> = CopyOnWriteArrayList()

    /** The url to give the SDK (setting io.privonor.wave.environment.url). */
    val url: String
        get() = "http://${server.address.hostString}:${server.address.port}"

    init {
        route("/sdk/v1/config") { body ->
            val request = SdkConfigRequest.ADAPTER.decode(body)
            configRequests.add(request.sdk_hash)
            if (request.sdk_hash.isBlank()) 403 to ByteArray(0)
            else 200 to SdkConfig(adapter_configs = adapterConfigs).encode()
        }
        route("/sdk/v1/crash-report") { body ->
            crashReports.add(body.decodeToString())
            200 to ByteArray(0)
        }
        server.start()
    }

    /**
     * Answers POSTs to [path] with the status and body that [handle] gives for the request body.
     */
    fun route(path: String, handle: (ByteArray) -> Pair<Int, ByteArray>) {
        server.createContext(path) { exchange: HttpExchange ->
            exchange.use {
                val (status, answer) = handle(it.requestBody.readBytes())
                it.sendResponseHeaders(status, if (answer.isEmpty()) -1 else answer.size.toLong())
                if (answer.isNotEmpty()) it.responseBody.write(answer)
            }
        }
    }

    override fun close() = server.stop(0)
}
