/*
 * Media of the replacement backend server (see Main.kt): the upload URLs it hands out (PUT of the
 * raw bytes, as the app's PostingNetworkRepositoryImpl sends them), the stored media served back
 * with their content type and byte ranges (for Glide and ExoPlayer), an S3-style POST form upload
 * for the group-creation image, the personal-data export and the privacy-policy text.
 */
package replacement.server

import com.sun.net.httpserver.HttpExchange
import java.io.ByteArrayInputStream
import java.nio.ByteBuffer
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import javax.imageio.ImageIO

fun sniff(b: ByteArray): String = when {
    b.size > 3 && b[0] == 0xFF.toByte() && b[1] == 0xD8.toByte() -> "image/jpeg"
    b.size > 8 && b[0] == 0x89.toByte() && String(b, 1, 3) == "PNG" -> "image/png"
    b.size > 6 && String(b, 0, 4) == "GIF8" -> "image/gif"
    b.size > 12 && String(b, 0, 4) == "RIFF" && String(b, 8, 4) == "WEBP" -> "image/webp"
    b.size > 12 && String(b, 4, 4) == "ftyp" -> if (String(b, 8, 2) == "qt") "video/quicktime" else "video/mp4"
    b.size > 4 && b[0] == 0x1A.toByte() && b[1] == 0x45.toByte() && b[2] == 0xDF.toByte() -> "video/webm"
    else -> "application/octet-stream"
}

fun ext(type: String) = when (type) {
    "image/jpeg" -> "jpg"; "image/png" -> "png"; "image/gif" -> "gif"; "image/webp" -> "webp"
    "video/mp4" -> "mp4"; "video/quicktime" -> "mov"; "video/webm" -> "webm"; else -> "bin"
}

fun imageSize(b: ByteArray): Pair<Int, Int>? = try {
    ImageIO.read(ByteArrayInputStream(b))?.let { it.width to it.height }
} catch (e: Exception) { null }

/** Width, height and duration (ms) from the moov box of an MP4/QuickTime file. */
fun mp4Info(b: ByteArray): Triple<Int, Int, Long?> {
    var width = 0; var height = 0; var duration: Long? = null
    fun walk(from: Int, to: Int) {
        var pos = from
        while (pos + 8 <= to) {
            val buf = ByteBuffer.wrap(b)
            var size = buf.getInt(pos).toLong() and 0xFFFFFFFFL
            val type = String(b, pos + 4, 4, Charsets.ISO_8859_1)
            var header = 8
            if (size == 1L && pos + 16 <= to) { size = buf.getLong(pos + 8); header = 16 }
            if (size == 0L) size = (to - pos).toLong()
            if (size < header || pos + size > to) return
            val body = pos + header
            when (type) {
                "moov", "trak" -> walk(body, (pos + size).toInt())
                "mvhd" -> {
                    val v1 = b[body].toInt() == 1
                    val scale = buf.getInt(body + if (v1) 20 else 12).toLong() and 0xFFFFFFFFL
                    val dur = if (v1) buf.getLong(body + 24) else buf.getInt(body + 16).toLong() and 0xFFFFFFFFL
                    if (scale > 0) duration = dur * 1000 / scale
                }
                "tkhd" -> {
                    val v1 = b[body].toInt() == 1
                    val off = body + if (v1) 88 else 76
                    if (off + 8 <= pos + size) {
                        val w = buf.getInt(off) ushr 16; val h = buf.getInt(off + 4) ushr 16
                        if (w > 0 && h > 0) { width = w; height = h }
                    }
                }
            }
            pos += size.toInt()
        }
    }
    try { walk(0, b.size) } catch (e: Exception) { }
    return Triple(width, height, duration)
}

/** Reads what was uploaded for [m]: its kind, size and, for a video, its length. */
fun process(m: Media) {
    val bytes = m.bytes ?: bad("media ${m.key} has not been uploaded")
    m.type = sniff(bytes)
    if (m.video) {
        val (w, h, d) = mp4Info(bytes)
        m.width = w; m.height = h; m.duration = d
        m.thumb?.let { t -> m.thumbType = sniff(t); if (w == 0) imageSize(t)?.let { m.width = it.first; m.height = it.second } }
    } else {
        if (!m.type.startsWith("image/")) bad("media ${m.key} is neither an image nor a video")
        imageSize(bytes)?.let { m.width = it.first; m.height = it.second }
    }
    m.processed = true
    m.updatedAt = now()
}

fun hmac(secret: ByteArray, text: String): String =
    Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(secret, "HmacSHA256")) }.doFinal(text.toByteArray())
        .joinToString("") { "%02x".format(it) }

/** Everything outside /api/: uploads, media, S3-style objects, exports, follow-me links, policy text. */
fun serveFile(ex: HttpExchange, s: Store, path: String, body: ByteArray) {
    val parts = path.trim('/').split('/')
    val method = ex.requestMethod
    when {
        parts.size == 3 && parts[0] == "upload" && method == "PUT" -> {
            val m = s.media[parts[1]]?.takeIf { it.token == query(ex)["t"] } ?: throw ApiError(403, "access_denied", "unknown upload URL")
            if (body.isEmpty()) bad("empty upload")
            if (parts[2] == "thumbnail") m.thumb = body else m.bytes = body
            m.processed = false
            send(ex, 200, "application/json", "{}".toByteArray())
        }
        parts.size == 3 && parts[0] == "media" && (method == "GET" || method == "HEAD") -> {
            val m = s.media[parts[1]] ?: notFound("not_found")
            when (parts[2]) {
                m.fileName -> serveBytes(ex, m.type, m.bytes ?: notFound("not_found"))
                m.thumbName -> serveBytes(ex, m.thumbType, m.thumb ?: notFound("not_found"))
                else -> notFound("not_found")
            }
        }
        parts.size == 2 && parts[0] == "s3" && method == "POST" -> s3Upload(ex, s, parts[1], body)
        parts.size > 2 && parts[0] == "s3" && (method == "GET" || method == "HEAD") -> {
            val (type, bytes) = s.s3Objects[parts.drop(1).joinToString("/")] ?: notFound("not_found")
            serveBytes(ex, type, bytes)
        }
        parts.size == 2 && parts[0] == "exports" && method == "GET" -> {
            val export = s.users.values.mapNotNull { it.dataExport }.firstOrNull { "${it.token}.json" == parts[1] } ?: notFound("not_found")
            serveBytes(ex, "application/json", export.json)
        }
        parts.size == 2 && parts[0] == "followme" && method == "GET" -> {
            val u = s.userOrThrow(parts[1])
            val id = randomKey(20)
            val url = "http://" + (ex.requestHeaders.getFirst("Host") ?: "127.0.0.1:${s.port}") + "/followme/${u.key}"
            s.referrals[id] = url to u.key
            send(ex, 200, "text/plain; charset=utf-8", "referrer=$id\n".toByteArray())
        }
        parts.size == 4 && parts[0] == "geocoding" && method == "GET" -> geocode(ex, loadPlaces(s.dir))
        parts.size == 4 && path.startsWith("/static/privacy-policy/l10n/") && parts[3].endsWith(".md") ->
            send(ex, 200, "text/markdown; charset=utf-8", (s.policyText ?: notFound("not_found")).toByteArray())
        else -> notFound("not_found", "nothing at $method $path")
    }
}

private fun query(ex: HttpExchange) = (ex.requestURI.rawQuery ?: "").split('&').associate {
    it.substringBefore('=') to java.net.URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
}

/** Serves [bytes], honouring a single "Range: bytes=a-b" as ExoPlayer asks for it. */
fun serveBytes(ex: HttpExchange, type: String, bytes: ByteArray) {
    ex.responseHeaders.set("Accept-Ranges", "bytes")
    val range = ex.requestHeaders.getFirst("Range")?.let { Regex("bytes=(\\d*)-(\\d*)").matchEntire(it.trim()) }
    if (range == null || bytes.isEmpty()) return send(ex, 200, type, bytes)
    val (a, b) = range.destructured
    val start = if (a.isEmpty()) maxOf(0, bytes.size - (b.toIntOrNull() ?: 0)) else a.toInt()
    val end = if (a.isEmpty() || b.isEmpty()) bytes.size - 1 else minOf(b.toInt(), bytes.size - 1)
    if (start >= bytes.size || start > end) {
        ex.responseHeaders.set("Content-Range", "bytes */${bytes.size}")
        return send(ex, 416, type, ByteArray(0))
    }
    ex.responseHeaders.set("Content-Range", "bytes $start-$end/${bytes.size}")
    send(ex, 206, type, bytes.copyOfRange(start, end + 1))
}

/**
 * The S3 POST-policy upload the app sends for a new group's image: multipart form fields key,
 * Policy, X-Amz-Signature and file. The policy and its signature are the ones the server issued
 * (images-repository/upload-policy/temp/multi); the object is then served at /s3/{bucket}/{key}.
 */
fun s3Upload(ex: HttpExchange, s: Store, bucket: String, body: ByteArray) {
    val boundary = ex.requestHeaders.getFirst("Content-Type")?.substringAfter("boundary=", "")?.trim('"')
        ?.takeIf { it.isNotEmpty() } ?: bad("multipart form expected")
    val fields = mutableMapOf<String, String>()
    var file: Pair<String, ByteArray>? = null
    val text = String(body, Charsets.ISO_8859_1)
    for (part in text.split("--$boundary").drop(1)) {
        if (part.startsWith("--")) break
        val headerEnd = part.indexOf("\r\n\r\n").takeIf { it >= 0 } ?: continue
        val headers = part.substring(0, headerEnd)
        val content = part.substring(headerEnd + 4).removeSuffix("\r\n")
        val name = Regex("name=\"([^\"]*)\"").find(headers)?.groupValues?.get(1) ?: continue
        if (headers.contains("filename=")) {
            val type = Regex("Content-Type:\\s*(\\S+)", RegexOption.IGNORE_CASE).find(headers)?.groupValues?.get(1)
            val bytes = content.toByteArray(Charsets.ISO_8859_1)
            file = (type ?: sniff(bytes)) to bytes
        } else fields[name] = content
    }
    val policy = fields["Policy"] ?: bad("Policy missing")
    // The signature is checked as a hex HMAC-SHA256 of the Base64 policy text keyed directly with
    // the server secret. S3's Signature Version 4 also signs the Base64 policy, but with a signing
    // key derived from the secret through the date, region, service and request scope.
    if (fields["X-Amz-Signature"] != hmac(s.secret, policy)) throw ApiError(403, "access_denied", "signature does not match")
    val decoded = json.readTree(java.util.Base64.getDecoder().decode(policy))
    // The decoded policy is read as flat JSON, with a numeric expiration compared to now() and
    // top-level prefix and bucket fields. An S3 POST policy instead carries an ISO 8601 expiration
    // string and states bucket and key limits as entries in its conditions array.
    if (decoded["expiration"].asLong() < now()) throw ApiError(403, "access_denied", "policy expired")
    val key = fields["key"] ?: bad("key missing")
    if (!key.startsWith(decoded["prefix"].asText()) || decoded["bucket"].asText() != bucket) throw ApiError(403, "access_denied", "key outside the policy")
    val (type, bytes) = file ?: bad("file missing")
    s.s3Objects["$bucket/$key"] = type to bytes
    send(ex, 204, "text/plain", ByteArray(0))
}
