/*
 * Replacement backend server: a small working stand-in for the app's REST backend (the one behind
 * RetrofitServiceUtils' base URL), written from the app's own Retrofit callers. It serves the API
 * under /api/ on a loopback port, plus the upload URLs, the stored media and the privacy-policy
 * text it hands out itself. State lives in memory; categories and the policy text come from the
 * data files beside it (data/). Started from the command line (main) it also loads data/seed.json
 * and delivers the messages it sends to a mailbox file (-Dserver.mailbox, target/mailbox.txt).
 *
 * Start: mvn -q -B -Dkotlin.compiler.daemon=false compile exec:java   (port 8089, or -Dserver.port=N)
 */
package replacement.server

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.NullNode
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

/** An answer in the backend's error envelope: {"error": {"code", "msg", "activation_code"}}. */
class ApiError(val status: Int, val code: String, msg: String? = null, val activationCode: String? = null) :
    RuntimeException(msg ?: code)

fun bad(msg: String, code: String = "validation_error"): Nothing = throw ApiError(400, code, msg)
fun notFound(code: String, msg: String = code): Nothing = throw ApiError(404, code, msg)
fun denied(msg: String, code: String = "access_denied"): Nothing = throw ApiError(403, code, msg)

val json: ObjectMapper = ObjectMapper()

/** One request: its path parameters, query, JSON body and the signed-in user. */
class Call(val ex: HttpExchange, val store: Store, val params: List<String>, val rawBody: ByteArray) {
    val query: Map<String, String> = (ex.requestURI.rawQuery ?: "").split('&').filter { it.isNotEmpty() }.associate {
        val i = it.indexOf('=')
        if (i < 0) dec(it) to "" else dec(it.substring(0, i)) to dec(it.substring(i + 1))
    }
    val body: JsonNode by lazy {
        val text = String(rawBody, Charsets.UTF_8).trim()
        val node = if (text.isEmpty()) NullNode.instance else try { json.readTree(text) } catch (e: Exception) {
            throw ApiError(400, "invalid_request_payload_format", e.message)
        }
        // rpc/{method} calls wrap their request as {"method": ..., "payload": {...}}
        if (ex.requestURI.path.contains("/rpc/") && node.has("payload")) node["payload"] else node
    }
    val base: String get() = "http://" + (ex.requestHeaders.getFirst("Host") ?: "127.0.0.1:${store.port}")
    val viewer: User? by lazy {
        val auth = ex.requestHeaders.getFirst("Authorization") ?: return@lazy null
        val token = auth.removePrefix("Bearer ").trim()
        val user = store.userByAccessToken(token) ?: throw ApiError(401, "access_token_invalid", "access token unknown or expired")
        if (user.deactivated) throw ApiError(403, "user_deactivated", "account is deactivated", user.activationCode)
        user.lastActive = System.currentTimeMillis()
        user
    }
    val me: User get() = viewer ?: throw ApiError(401, "access_token_invalid", "sign in first")
    val v: Views by lazy { Views(store, viewer, base) }

    fun q(name: String): String? = query[name]?.takeIf { it.isNotEmpty() }
    fun p(i: Int = 0): String = params[i]

    /** One page of [items] for a {cursor: {after}, limit} request; cursor.after is the offset. */
    fun <T> page(items: List<T>, f: (T) -> Any?): Map<String, Any?> {
        val from = body["cursor"]?.get("after")?.asText()?.toIntOrNull() ?: 0
        val limit = body.int("limit", 30).let { if (it <= 0) 30 else it }
        val slice = items.drop(from).take(limit)
        val next = if (from + limit < items.size) (from + limit).toString() else null
        return mapOf("cursor" to mapOf("after" to next, "before" to null), "values" to slice.map(f))
    }

    /** A page of a GET list (?limit=&cursor=), with the {"next": ...} cursor of the *Set answers. */
    fun <T> setPage(items: List<T>, limitDefault: Int = 30): Pair<List<T>, Map<String, String>> {
        val raw = query["cursor"]
        val from = if (raw == null) 0 else raw.toIntOrNull() ?: items.size
        val limit = q("limit")?.toIntOrNull()?.takeIf { it > 0 } ?: limitDefault
        val slice = items.drop(from).take(limit)
        val next = if (from + limit < items.size) (from + limit).toString() else ""
        return slice to mapOf("next" to next)
    }

    private fun dec(s: String) = URLDecoder.decode(s, "UTF-8")
}

fun JsonNode?.str(name: String): String? = this?.get(name)?.takeIf { !it.isNull }?.asText()
fun JsonNode?.int(name: String, def: Int): Int = this?.get(name)?.takeIf { it.isNumber || it.isTextual }?.asInt(def) ?: def
fun JsonNode?.bool(name: String): Boolean? = this?.get(name)?.takeIf { !it.isNull }?.asBoolean()
fun JsonNode?.strings(name: String): List<String> = this?.get(name)?.takeIf { it.isArray }?.map { it.asText() } ?: emptyList()
fun JsonNode.req(name: String): String = str(name)?.takeIf { it.isNotEmpty() } ?: bad("$name is required")

/** A FieldUpdate<T>: null when the field is absent, Update(null) for {"unset": true}, Update(v) for {"set": v}. */
class Update(val value: JsonNode?)
fun JsonNode?.update(name: String): Update? {
    val n = this?.get(name)?.takeIf { !it.isNull } ?: return null
    return when {
        n.has("set") -> Update(n["set"].takeIf { !it.isNull })
        n.has("unset") -> Update(null)
        else -> null
    }
}

class Route(val method: String, val pattern: List<String>, val handler: Call.() -> Any?)

class Router {
    val routes = mutableListOf<Route>()
    fun on(method: String, path: String, handler: Call.() -> Any?) {
        routes += Route(method, path.split('/'), handler)
    }
    fun find(method: String, path: String): Pair<Route, List<String>>? {
        val parts = path.split('/')
        for (r in routes) {
            if (r.method != method || r.pattern.size != parts.size) continue
            val params = mutableListOf<String>()
            if (r.pattern.indices.all { i ->
                    val seg = r.pattern[i]
                    if (seg == "{}") { params += URLDecoder.decode(parts[i], "UTF-8"); true } else seg == parts[i]
                }) return r to params
        }
        return null
    }
}

/** The server: API routes under /api/, upload and media URLs, and the static policy text. */
class ReplacementServer(val port: Int, dataDir: java.io.File? = null) {
    val store = Store(port, dataDir)
    val api = Router()
    private var http: HttpServer? = null

    init {
        authRoutes(api)
        userRoutes(api)
        postRoutes(api)
        groupRoutes(api)
        channelRoutes(api)
        notificationRoutes(api)
    }

    fun start(): ReplacementServer {
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        server.createContext("/") { ex -> handle(ex) }
        server.executor = Executors.newCachedThreadPool { r -> Thread(r, "replacement-server").apply { isDaemon = true } }
        server.start()
        http = server
        return this
    }

    val boundPort: Int get() = http?.address?.port ?: port

    fun stop() { http?.stop(0) }

    private fun handle(ex: HttpExchange) {
        try {
            val path = ex.requestURI.path
            val body = ex.requestBody.readBytes()
            when {
                path.startsWith("/api/") -> handleApi(ex, path.removePrefix("/api/").trimEnd('/'), body)
                else -> synchronized(store) { serveFile(ex, store, path, body) }
            }
        } catch (e: Throwable) {
            if (e !is ApiError) e.printStackTrace()
            try { sendError(ex, e as? ApiError ?: ApiError(500, "internal_error", e.toString())) } catch (_: Exception) {}
        } finally {
            ex.close()
        }
    }

    private fun handleApi(ex: HttpExchange, path: String, body: ByteArray) {
        val method = if (ex.requestMethod == "HEAD") "GET" else ex.requestMethod
        val (route, params) = api.find(method, path) ?: throw ApiError(404, "not_found", "no method $method $path")
        val result = synchronized(store) { Call(ex, store, params, body).let { route.handler(it) } }
        send(ex, 200, "application/json", json.writeValueAsBytes(mapOf("result" to (result.takeIf { it != Unit } ?: emptyMap<String, Any>()), "error" to null)))
    }
}

fun send(ex: HttpExchange, status: Int, type: String, bytes: ByteArray, head: Boolean = ex.requestMethod == "HEAD") {
    ex.responseHeaders.set("Content-Type", type)
    if (head) { ex.sendResponseHeaders(status, -1); return }
    ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
    if (bytes.isNotEmpty()) ex.responseBody.use { it.write(bytes) }
}

fun sendError(ex: HttpExchange, e: ApiError) {
    e.activationCode?.let { ex.responseHeaders.set("x-mlvn-activation-code", it) }
    val error = mapOf("code" to e.code, "msg" to e.message, "activation_code" to e.activationCode)
    send(ex, e.status, "application/json", json.writeValueAsBytes(mapOf("error" to error)), head = false)
}

fun main(args: Array<String>) {
    val port = args.firstOrNull()?.toIntOrNull() ?: System.getProperty("server.port")?.toIntOrNull() ?: 8089
    val dataDir = System.getProperty("server.data")?.let { java.io.File(it) }
    val server = ReplacementServer(port, dataDir)
    server.store.mailbox = java.io.File(System.getProperty("server.mailbox") ?: "target/mailbox.txt")
    server.store.loadSeed()
    server.start()
    println("Seeded ${server.store.users.size} users and ${server.store.posts.size} posts (data/seed.json); users live in memory only. " +
        "Mailbox: ${server.store.mailbox!!.absolutePath}")
    println("Replacement server: http://127.0.0.1:${server.boundPort}/api/  (app setting: -Dgartatro.api.base_url=http://127.0.0.1:${server.boundPort}/api/)")
    Thread.currentThread().join()
}
