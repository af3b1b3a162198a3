/*
 * State of the replacement backend server (see Main.kt): users, tokens, codes, posts, comments,
 * media, groups, hashtags, location channels, collections and notifications, all in memory. The
 * categories and the privacy-policy text are read from the data folder beside the server.
 */
package replacement.server

import java.io.File
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec

val random = SecureRandom()
fun now() = System.currentTimeMillis()
fun randomKey(len: Int = 16): String {
    val alphabet = "abcdefghijklmnopqrstuvwxyz0123456789"
    return (1..len).map { alphabet[random.nextInt(alphabet.length)] }.joinToString("")
}
fun sha1(bytes: ByteArray): ByteArray = MessageDigest.getInstance("SHA-1").digest(bytes)

/** A channel the app names by ChannelKey {"type", "value"}: user, hashtag, user_group, location, multichannel. */
data class Ch(val type: String, val value: String) {
    val id get() = "$type:$value"
    fun json() = mapOf("type" to type, "value" to value)
}

class Geo(val lat: Double, val lng: Double, val name: String?, val terms: List<String>)

class User(val key: String, var username: String, val createdAt: Long) {
    val num: Long get() = key.toLong()
    var fullName: String? = null
    var email: String? = null
    var phone: String? = null
    var passwordHash: String? = null
    val social = mutableMapOf<String, String>()          // provider -> social id
    var about: String? = null
    var website: String? = null
    var location: String? = null
    var isPrivate = false
    var image: String? = null                            // media key
    var birthday: String? = null
    var gender: String? = null
    var language = "en"
    var timezone = "UTC"
    var interests: List<String> = emptyList()
    var deactivated = false
    var activationCode: String? = null
    var banned = false
    val push = mutableMapOf<String, Any>(
        "on_chat_message" to true, "on_following" to true, "on_favorite_user_post" to true,
        "on_mention" to "everyone", "on_post_comment" to "everyone", "on_post_like" to "everyone",
        "on_post_sharing" to "everyone", "on_added_to_group" to true, "on_group_invite" to true,
        "on_group_invite_accept" to true, "on_group_join_request" to true,
        "on_group_join_request_approved" to true, "on_new_group_member_joined" to true,
        "periodic_activity_reminders" to true,
    )
    var inviteAccess = "followers"                        // followers | mutual_followers | no_one: the choices the app offers
    var showInSuggested = true
    var analytics = true
    var settingsVersion = 1
    var acceptedPolicy: String? = null
    var notifVersion = 0L
    var seenNotifVersion = 0L
    var seenInviteVersion = 0L
    var lastActive = 0L
    var dataExport: DataExport? = null
    val devices = mutableMapOf<String, List<Map<String, Any?>>>()
    val hasConfirmedIdentity get() = email != null || phone != null || social.isNotEmpty()
    val active get() = !deactivated && !banned
}

class DataExport(val token: String, val created: Long, var stage: String, val json: ByteArray)

class Post(val key: String, val owner: String, val role: String, var createdAt: Long) {
    var draft = true
    var deleted = false
    var group: String? = null
    var caption = ""
    var category: String? = null
    var tags: List<String> = emptyList()
    var geo: Geo? = null
    var commentsDisabled = false
    var sharing = "everyone"                              // everyone | mutual_followers | no_one
    var geoDisabled = false
    var media: List<String> = emptyList()
    var sharedFrom: String? = null                       // the original of a re-share
    var expiresAt: Long? = null
    val likes = linkedMapOf<String, Long>()
    val saves = linkedMapOf<String, Long>()
    val views = linkedMapOf<String, Long>()
    val shares = linkedMapOf<String, String>()           // sharer -> key of the share post
    val seen = mutableMapOf<String, MutableSet<String>>() // screen (channel_timeline, explore, ...) -> users who saw it there
    val live get() = !draft && !deleted
    fun expired(at: Long = now()) = expiresAt?.let { it <= at } ?: false
}

class Comment(val key: String, val post: String, val author: String, var text: String, val createdAt: Long, val parent: String?) {
    val likes = linkedMapOf<String, Long>()
    var deleted = false
}

class Media(val key: String, val owner: String, val purpose: String, val target: String?) {
    val token = randomKey(24)
    var bytes: ByteArray? = null
    var type = "application/octet-stream"
    var thumb: ByteArray? = null
    var thumbType = "image/jpeg"
    var width = 0
    var height = 0
    var duration: Long? = null
    var processed = false
    val createdAt = now()
    var updatedAt = now()
    val video get() = type.startsWith("video/")
    val fileName get() = if (video) "video.${ext(type)}" else "image.${ext(type)}"
    val thumbName get() = "thumbnail.${ext(thumbType)}"
}

class Invite(val by: String, val at: Long, val version: Long)

class Group(val key: String, val owner: String, val createdAt: Long) {
    var name = ""
    var description: String? = null
    var location: String? = null
    var website: String? = null
    var isPrivate = false
    var whoCanInvite = "all_members"
    var allowJoinRequests = true
    var image: String? = null                            // media key
    var imageLink: String? = null                        // link handed in at creation
    var deleted = false
    val members = linkedMapOf<String, String>()          // user -> owner | admin | writer | reader
    val followers = linkedMapOf<String, Long>()
    val favorites = mutableSetOf<String>()
    val invites = linkedMapOf<String, Invite>()
    val joinRequests = linkedMapOf<String, Invite>()
}

class LocFollow(var name: String, var favorite: Boolean, var badge: Map<String, Any?>?)

class LocationChannel(val key: String, val creator: String, val polygon: List<Pair<Double, Double>>, val createdAt: Long) {
    var name = ""
    var badge: Map<String, Any?>? = null
    val followers = linkedMapOf<String, LocFollow>()
}

class Multichannel(val key: String, val owner: String, var name: String, var favorite: Boolean, val createdAt: Long) {
    val channels = mutableListOf<Ch>()
    var deleted = false
}

/** One entry of a user's activity log (Notifications.GetNotifications). */
class Notice(val version: Long, val at: Long, val type: String, val actor: String?, val post: String? = null,
             val comment: String? = null, val group: String? = null)

class Tokens(val user: String, val access: String, val refresh: String, val accessExpires: Long, val refreshExpires: Long)

class Code(val code: String, val expires: Long, val sentAt: Long)

class Store(val port: Int, dataDir: File?) {
    val accessTtl = System.getProperty("server.access_ttl_ms")?.toLongOrNull() ?: 3_600_000L
    val refreshTtl = 30L * 24 * 3_600_000L
    val powBits = System.getProperty("server.pow_bits")?.toIntOrNull() ?: 16
    val secret: ByteArray = ByteArray(32).also { random.nextBytes(it) }

    val users = linkedMapOf<String, User>()
    val tokens = mutableMapOf<String, Tokens>()          // by access token
    val refreshTokens = mutableMapOf<String, Tokens>()
    val powChallenges = mutableMapOf<String, Pair<String, Long>>()  // salt -> (data, expiry)
    val codes = mutableMapOf<String, Code>()             // identity -> code
    val outbox = mutableListOf<Pair<String, String>>()   // (identity, message) "sent" to a mailbox or phone
    var mailbox: File? = null                             // where sent messages are also delivered, as a local mail drop
    val identityTokens = mutableMapOf<String, Pair<String, Long>>()  // token -> (identity, expiry)
    val oauthTokens = mutableMapOf<String, Triple<String, String, Long>>()  // token -> (provider, social id, expiry)
    val posts = linkedMapOf<String, Post>()
    val comments = linkedMapOf<String, Comment>()
    val media = linkedMapOf<String, Media>()
    val groups = linkedMapOf<String, Group>()
    val locations = linkedMapOf<String, LocationChannel>()
    val multichannels = linkedMapOf<String, Multichannel>()
    val follows = linkedMapOf<Pair<String, String>, Long>()          // (follower, followee)
    val followRequests = linkedMapOf<Pair<String, String>, Invite>() // (requester, target)
    val favoriteUsers = mutableSetOf<Pair<String, String>>()
    val blocks = mutableSetOf<Pair<String, String>>()                 // (blocker, blocked)
    val hashtagFollows = linkedMapOf<Pair<String, String>, Long>()    // (user, hashtag)
    val postViewsSeen = mutableMapOf<Pair<String, String>, Long>()    // (user, channel id) -> last viewed post time
    val momentViewsSeen = mutableMapOf<Pair<String, String>, Long>()
    val unpinned = mutableMapOf<Pair<String, String>, Long>()
    val notices = mutableMapOf<String, MutableList<Notice>>()
    val complaints = mutableListOf<Map<String, Any?>>()
    val feedbacks = mutableListOf<Map<String, Any?>>()
    val referrals = mutableMapOf<String, Pair<String, String>>()      // referrer id -> (url, invited by)
    val s3Objects = mutableMapOf<String, Pair<String, ByteArray>>()   // "bucket/key" -> (type, bytes)
    private var nextUser = 1000L

    val dir: File? = dataDir ?: listOf(File("stubs/server/data"), File("data")).firstOrNull { it.isDirectory }
    val categories: List<Map<String, Any?>>
    val policyText: String?
    val policyVersion: String

    init {
        val seed = dir?.let { File(it, "categories.json") }?.takeIf { it.isFile }
        @Suppress("UNCHECKED_CAST")
        categories = seed?.let { json.readValue(it, List::class.java) as List<Map<String, Any?>> } ?: emptyList()
        policyText = dir?.let { File(it, "privacy-policy.md") }?.takeIf { it.isFile }?.readText()
        policyVersion = Base64.getUrlEncoder().encodeToString(sha1((policyText ?: "").toByteArray())).take(12)
    }

    /** Sends [text] to [identity]: kept in the outbox and, where [mailbox] is set, appended to it in mbox form. */
    fun mail(identity: String, text: String) {
        outbox += identity to text
        mailbox?.run { parentFile?.mkdirs(); appendText("From replacement-server ${java.util.Date()}\nTo: $identity\n\n$text\n\n") }
    }

    /**
     * Adds the users and live posts of the data folder's seed.json, each post with the placeholder
     * image its media names (an image file beside it), newest first in the given order.
     */
    fun loadSeed() {
        val seed = json.readTree(File(dir ?: return, "seed.json").takeIf { it.isFile } ?: return)
        val keys = seed["users"].associate { u ->
            val user = newUser(u.req("username")).apply {
                fullName = u.str("full_name"); about = u.str("about"); location = u.str("location"); website = u.str("website")
            }
            user.username to user.key
        }
        seed["posts"].forEachIndexed { i, p ->
            val post = Post(randomKey(), keys.getValue(p.req("owner")), "regular", now() - i * 60_000L)
            val photo = Media(randomKey(), post.owner, "post", post.key).apply { bytes = File(dir, p.req("media")).readBytes() }
            process(photo)
            media[photo.key] = photo
            post.apply {
                draft = false; caption = p.req("caption"); tags = p.strings("tags"); media = listOf(photo.key)
                category = categories.firstOrNull { it["label"] == p.str("category") }?.get("key") as String?
            }
            posts[post.key] = post
        }
    }

    // ---- accounts

    fun newUser(username: String): User {
        val u = User((nextUser++).toString(), username, now())
        u.acceptedPolicy = policyVersion
        users[u.key] = u
        return u
    }

    fun user(key: String?): User? = key?.let { users[it] }
    fun userOrThrow(key: String?): User = user(key)?.takeIf { !it.deactivated } ?: notFound("user_not_found", "no user $key")
    fun userByName(name: String) = users.values.firstOrNull { it.username.equals(name, ignoreCase = true) }
    fun userByIdentity(identity: String): User? {
        val id = normalizeIdentity(identity)
        return users.values.firstOrNull { it.email == id || it.phone == id }
    }

    fun issueTokens(u: User): Tokens {
        val t = Tokens(u.key, randomKey(40), randomKey(40), now() + accessTtl, now() + refreshTtl)
        tokens[t.access] = t
        refreshTokens[t.refresh] = t
        return t
    }

    fun refresh(refresh: String): Tokens? {
        val old = refreshTokens[refresh]?.takeIf { it.refreshExpires > now() } ?: return null
        val t = Tokens(old.user, randomKey(40), refresh, now() + accessTtl, old.refreshExpires)
        tokens[t.access] = t
        refreshTokens[refresh] = t
        return t
    }

    fun revokeAll(userKey: String) {
        tokens.values.removeIf { it.user == userKey }
        refreshTokens.values.removeIf { it.user == userKey }
    }

    fun userByAccessToken(token: String): User? {
        val t = tokens[token]?.takeIf { it.accessExpires > now() } ?: return null
        return users[t.user]
    }

    fun hash(password: String): String {
        val salt = ByteArray(16).also { random.nextBytes(it) }
        return "pbkdf2$" + b64(salt) + "$" + b64(pbkdf2(password, salt))
    }

    fun checkPassword(u: User, password: String): Boolean {
        val parts = u.passwordHash?.split('$') ?: return false
        return MessageDigest.isEqual(pbkdf2(password, Base64.getDecoder().decode(parts[1])), Base64.getDecoder().decode(parts[2]))
    }

    private fun pbkdf2(password: String, salt: ByteArray) =
        SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(PBEKeySpec(password.toCharArray(), salt, 10_000, 256)).encoded

    private fun b64(b: ByteArray) = Base64.getEncoder().encodeToString(b)

    // ---- relations

    fun follows(a: String?, b: String) = a != null && (a to b) in follows
    fun mutual(a: String?, b: String) = a != null && follows(a, b) && follows(b, a)
    fun blocked(a: String?, b: String) = a != null && ((a to b) in blocks || (b to a) in blocks)
    fun followers(u: String) = follows.keys.filter { it.second == u }.map { it.first }
    fun followed(u: String) = follows.keys.filter { it.first == u }.map { it.second }

    fun notify(to: String, type: String, actor: String?, post: String? = null, comment: String? = null, group: String? = null) {
        val u = users[to] ?: return
        if (actor == to) return
        val list = notices.getOrPut(to) { mutableListOf() }
        if (type == "post_like") list.removeIf { it.type == type && it.post == post }
        list += Notice(++u.notifVersion, now(), type, actor, post, comment, group)
    }

    private var inviteCounter = 0L
    fun nextInviteVersion() = ++inviteCounter

    // ---- posts and channels

    fun post(key: String?): Post? = key?.let { posts[it] }?.takeIf { !it.deleted }
    fun group(key: String?): Group? = key?.let { groups[it] }?.takeIf { !it.deleted }
    fun groupOrThrow(key: String?): Group = group(key) ?: notFound("user_group_not_found", "no group $key")

    /** What [viewer] may see of [p]: blocks, private accounts and private groups hide it. */
    fun canSee(viewer: String?, p: Post): Boolean {
        if (p.deleted) return false
        if (p.owner == viewer) return true
        if (p.draft) return false
        val owner = users[p.owner] ?: return false
        if (!owner.active || blocked(viewer, owner.key)) return false
        p.sharedFrom?.let { orig -> if (post(orig)?.let { canSee(viewer, it) } != true) return false }
        val g = group(p.group)
        if (g != null) return !g.isPrivate || viewer in g.members
        return !owner.isPrivate || follows(viewer, owner.key)
    }

    fun livePosts(viewer: String?, role: String? = "regular", includeExpired: Boolean = false): List<Post> =
        posts.values.filter { it.live && (role == null || it.role == role) && (includeExpired || !it.expired()) && canSee(viewer, it) }
            .sortedByDescending { it.createdAt }

    fun hashtagsOf(p: Post): List<String> {
        val words = Regex("#([\\p{L}\\p{N}_]+)").findAll(p.caption).map { it.groupValues[1].lowercase() }.toList()
        return (p.tags.map { it.removePrefix("#").lowercase() }.filter { it.isNotBlank() && !it.startsWith("@") } + words).distinct()
    }

    fun inChannel(p: Post, ch: Ch): Boolean = when (ch.type) {
        "user" -> p.owner == ch.value && p.group == null
        "user_group" -> p.group == ch.value
        "hashtag" -> ch.value.lowercase() in hashtagsOf(p)
        "location" -> locations[ch.value]?.let { loc -> p.geo?.let { insidePolygon(it.lng, it.lat, loc.polygon) } } ?: false
        "multichannel" -> multichannels[ch.value]?.channels?.any { inChannel(p, it) } ?: false
        else -> false
    }

    fun channelPosts(viewer: String?, ch: Ch, role: String? = "regular", includeExpired: Boolean = false) =
        livePosts(viewer, role, includeExpired).filter { inChannel(it, ch) }

    /** Every channel [u] follows: users, joined or followed groups, hashtags, location channels and own collections. */
    fun followedChannels(u: String): List<Ch> =
        followed(u).filter { users[it]?.active == true }.map { Ch("user", it) } +
            groups.values.filter { !it.deleted && (u in it.members || u in it.followers) }.map { Ch("user_group", it.key) } +
            hashtagFollows.keys.filter { it.first == u }.map { Ch("hashtag", it.second) } +
            locations.values.filter { u in it.followers }.map { Ch("location", it.key) } +
            multichannels.values.filter { !it.deleted && it.owner == u }.map { Ch("multichannel", it.key) }

    fun isFollowing(u: String?, ch: Ch): Boolean = u != null && when (ch.type) {
        "user" -> follows(u, ch.value)
        "user_group" -> group(ch.value)?.let { u in it.members || u in it.followers } ?: false
        "hashtag" -> (u to ch.value.lowercase()) in hashtagFollows
        "location" -> locations[ch.value]?.followers?.containsKey(u) ?: false
        "multichannel" -> multichannels[ch.value]?.owner == u
        else -> false
    }

    fun isFavorite(u: String?, ch: Ch): Boolean = u != null && when (ch.type) {
        "user" -> (u to ch.value) in favoriteUsers
        "user_group" -> group(ch.value)?.favorites?.contains(u) ?: false
        "location" -> locations[ch.value]?.followers?.get(u)?.favorite ?: false
        "multichannel" -> multichannels[ch.value]?.favorite ?: false
        else -> false
    }

    fun channelExists(ch: Ch): Boolean = when (ch.type) {
        "user" -> users[ch.value]?.active == true
        "user_group" -> group(ch.value) != null
        "hashtag" -> ch.value.isNotBlank()
        "location" -> locations.containsKey(ch.value)
        "multichannel" -> multichannels[ch.value]?.deleted == false
        else -> false
    }

    /** The first of [viewer]'s collections holding [ch], as the views' multichannel_key. */
    fun collectionOf(viewer: String?, ch: Ch): String? =
        multichannels.values.firstOrNull { !it.deleted && it.owner == viewer && ch in it.channels }?.key
}

fun normalizeIdentity(identity: String): String {
    val t = identity.trim()
    return if (t.contains('@')) t.lowercase() else t.filter { it.isDigit() || it == '+' }
}

/** Ray casting over (longitude, latitude) points. */
fun insidePolygon(x: Double, y: Double, polygon: List<Pair<Double, Double>>): Boolean {
    var inside = false
    var j = polygon.size - 1
    for (i in polygon.indices) {
        val (xi, yi) = polygon[i]
        val (xj, yj) = polygon[j]
        if ((yi > y) != (yj > y) && x < (xj - xi) * (y - yi) / (yj - yi) + xi) inside = !inside
        j = i
    }
    return inside
}
