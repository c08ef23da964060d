// Stand-in for the servers the app reaches that can't be had here: the maker's API server
// (AhzyApi and MainApi's perpetual calendar, app.net.MainNetworkConfig) and timor.tech's holiday
// API (CalenderFragment through http.SimpleHttpApi). A plain JVM HTTP server on this machine that
// records every request and answers from it. Point the app at it with the JVM settings
// -Demailguru.ahzyBaseUrl=http://127.0.0.1:<port>/ (and -Demailguru.serviceBaseUrl=...); the
// holiday URL is absolute in the code, so it is reached with -Dhttp.proxyHost=127.0.0.1
// -Dhttp.proxyPort=<port> (this server also answers proxy-form requests).
// Start: LocalServer.start(port) in a test, or `java ... localserver.LocalServer [port]`.
package localserver

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors

object LocalServer {

    /** One request as it reached the server. */
    data class Recorded(
        val method: String,
        val host: String,
        val path: String,
        val query: Map<String, String>,
        val headers: Map<String, String>,
        val body: String
    )

    /** Every request since start (or the last clear), oldest first. */
    @JvmField
    val requests: MutableList<Recorded> = CopyOnWriteArrayList()

    /** Hosts (without port) answered with 503, so a client's retry on another host can be seen. */
    @JvmField
    val failHosts: MutableSet<String> = java.util.concurrent.ConcurrentHashMap.newKeySet()

    /** Path (without the leading slash) to the number of its next requests answered with 500. */
    @JvmField
    val failPaths: MutableMap<String, Int> = java.util.concurrent.ConcurrentHashMap()

    private val json = Moshi.Builder().build().adapter(Any::class.java)
    private var server: HttpServer? = null

    @JvmStatic
    fun toJson(value: Any?): String = json.toJson(value)

    @JvmStatic
    fun fromJson(text: String): Any? = runCatching { json.fromJson(text) }.getOrNull()

    /** Starts on 127.0.0.1:[port] (0 picks a free one) and returns the base URL "http://127.0.0.1:port/". */
    @JvmStatic
    @Synchronized
    fun start(port: Int = 0): String {
        server?.let { return baseUrl() }
        System.getProperty("localserver.failHosts")?.split(',')?.filter { it.isNotBlank() }?.let { failHosts.addAll(it) }
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        s.createContext("/") { handle(it) }
        s.executor = Executors.newCachedThreadPool { r -> Thread(r, "LocalServer").apply { isDaemon = true } }
        s.start()
        server = s
        return baseUrl()
    }

    @JvmStatic
    fun baseUrl(): String = "http://127.0.0.1:${server!!.address.port}/"

    @JvmStatic
    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun handle(ex: HttpExchange) {
        try {
            val body = ex.requestBody.readBytes().toString(Charsets.UTF_8)
            val uri = ex.requestURI
            val host = (uri.host ?: ex.requestHeaders.getFirst("Host") ?: "").substringBefore(':')
            val path = uri.rawPath ?: "/"
            val query = parseQuery(uri.rawQuery)
            val headers = ex.requestHeaders.entries.associate { it.key to it.value.joinToString(",") }
            val request = Recorded(ex.requestMethod, host, path, query, headers, body)
            if (!path.startsWith("/__")) requests.add(request)
            val (code, type, bytes) = when {
                path == "/__requests" -> {
                    if (ex.requestMethod == "DELETE") requests.clear()
                    Triple(200, JSON, toJson(requests.map { recordedMap(it) }).toByteArray())
                }
                path == "/__config" -> AhzyApiAnswers.answer(request)
                host in failHosts -> Triple(503, JSON, """{"code":503,"msg":"unavailable"}""".toByteArray())
                takeFailure(path.removePrefix("/")) -> Triple(500, JSON, """{"code":500,"msg":"failing on purpose"}""".toByteArray())
                else -> answer(request)
            }
            ex.responseHeaders.add("Content-Type", type)
            ex.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            if (bytes.isNotEmpty()) ex.responseBody.use { it.write(bytes) }
        } catch (e: Throwable) {
            val bytes = """{"code":500,"msg":"${e.toString().replace("\"", "'")}"}""".toByteArray()
            runCatching {
                ex.sendResponseHeaders(500, bytes.size.toLong())
                ex.responseBody.use { it.write(bytes) }
            }
        } finally {
            ex.close()
        }
    }

    private fun takeFailure(path: String): Boolean {
        var taken = false
        failPaths.computeIfPresent(path) { _, n -> taken = true; if (n > 1) n - 1 else null }
        return taken
    }

    /** Picks the answer by path: holidays, the perpetual calendar, then the maker's API. */
    private fun answer(request: Recorded): Triple<Int, String, ByteArray> {
        val path = request.path
        return when {
            path.startsWith("/api/holiday/year") ->
                Triple(200, JSON, toJson(Holidays.year(path.removePrefix("/api/holiday/year").trim('/').toIntOrNull())).toByteArray())
            path.endsWith("/perpetual-calendar/get-byday") -> {
                val day = request.query["day"] ?: ""
                Triple(200, JSON, envelope(mapOf(day to PerpetualCalendar.byDay(day))).toByteArray())
            }
            else -> AhzyApiAnswers.answer(request)
        }
    }

    /** The maker's common envelope, which app.net.ResponseBodyConverter unwraps. */
    @JvmStatic
    fun envelope(data: Any?, code: Int = 200, msg: String = "success"): String =
        toJson(mapOf("code" to code, "msg" to msg, "data" to data))

    private fun recordedMap(r: Recorded) = mapOf(
        "method" to r.method, "host" to r.host, "path" to r.path,
        "query" to r.query, "headers" to r.headers, "body" to r.body
    )

    private fun parseQuery(raw: String?): Map<String, String> =
        raw?.split('&')?.filter { it.isNotEmpty() }?.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        } ?: emptyMap()

    const val JSON = "application/json; charset=utf-8"

    @JvmStatic
    fun main(args: Array<String>) {
        println("LocalServer listening at " + start(args.firstOrNull()?.toInt() ?: 18080))
        Thread.currentThread().join()
    }
}
