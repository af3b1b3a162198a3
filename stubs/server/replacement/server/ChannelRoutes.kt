/*
 * Channels and feeds of the replacement backend server (see Main.kt): the channel feed built from
 * what the user follows, channel timelines, stories (moments), the personalised timeline, trending
 * and suggested channels and hashtags, hashtag following, location channels (hotspots) with their
 * geo queries, and collections (multichannels).
 */
package replacement.server

import com.fasterxml.jackson.databind.JsonNode
import java.text.SimpleDateFormat

fun JsonNode?.channel(name: String): Ch? = this?.get(name)?.takeIf { it.isObject }?.let { n ->
    val type = n.str("type") ?: return null
    val value = n.str("value") ?: return null
    Ch(type, if (type == "hashtag") value.removePrefix("#").lowercase() else value)
}

fun JsonNode.channelReq(name: String) = channel(name) ?: bad("$name is required")

/** The app's post_created_at: local time "yyyy-MM-dd'T'HH:mm:ss.SSSSSS"; anything else counts as now. */
fun viewedAt(s: String?): Long = s?.let { text ->
    listOf("yyyy-MM-dd'T'HH:mm:ss.SSSSSS", "yyyy-MM-dd'T'HH:mm:ss.SSS", "yyyy-MM-dd'T'HH:mm:ss")
        .firstNotNullOfOrNull { f -> runCatching { SimpleDateFormat(f).parse(text).time }.getOrNull() }
}?.coerceAtMost(now()) ?: now()

fun Views.channelMeta(ch: Ch): J = mapOf(
    "key" to ch.json(), "multichannel_key" to s.collectionOf(viewer?.key, ch),
    "user" to ch.value.takeIf { ch.type == "user" }?.let { s.user(it) }?.let { userViewV2(it) },
    "user_group" to ch.value.takeIf { ch.type == "user_group" }?.let { s.group(it) }?.let { groupViewV2(it) },
    "hashtag" to ch.value.takeIf { ch.type == "hashtag" },
    "location" to ch.value.takeIf { ch.type == "location" }?.let { s.locations[it] }?.let { locationView(it) },
    "last_moment_created_at" to lastAt(ch, "moment"), "last_viewed_moment_created_at" to s.momentViewsSeen[viewer?.key.orEmpty() to ch.id],
    "last_post_created_at" to lastAt(ch, "regular"), "last_viewed_post_created_at" to s.postViewsSeen[viewer?.key.orEmpty() to ch.id])

fun Views.multichannelView(m: Multichannel): J {
    val ch = Ch("multichannel", m.key)
    return mapOf("key" to m.key, "owner" to m.owner, "name" to m.name, "favorite" to m.favorite,
        "last_channels" to m.channels.takeLast(3).map { simpleChannel(it) }, "channel_count" to m.channels.size,
        "last_moment_created_at" to lastAt(ch, "moment"), "last_viewed_moment_created_at" to s.momentViewsSeen[viewer?.key.orEmpty() to ch.id],
        "last_post_created_at" to lastAt(ch, "regular"), "last_viewed_post_created_at" to s.postViewsSeen[viewer?.key.orEmpty() to ch.id])
}

fun Call.ownCollection(key: String?): Multichannel =
    store.multichannels[key ?: bad("multichannel_key is required")]?.takeIf { !it.deleted && it.owner == me.key } ?: notFound("not_found", "no collection $key")

fun Call.addToCollection(m: Multichannel, keys: List<Ch>): List<Ch> = keys.filter {
    it.type != "multichannel" && it !in m.channels && store.channelExists(it)
}.distinct().onEach { m.channels += it }

fun Call.channelKeys(name: String) = body[name]?.mapNotNull { n -> n.takeIf { it.isObject }?.let { json.createObjectNode().set<JsonNode>("k", it).channel("k") } } ?: emptyList()

fun Call.followLocation(loc: LocationChannel, name: String?, favorite: Boolean?, badge: Map<String, Any?>?) {
    val f = loc.followers.getOrPut(me.key) { LocFollow(loc.name, false, null) }
    name?.takeIf { it.isNotBlank() }?.let { f.name = it }
    favorite?.let { f.favorite = it }
    badge?.let { f.badge = it }
}

@Suppress("UNCHECKED_CAST")
fun badge(n: JsonNode?): Map<String, Any?>? = n?.takeIf { it.isObject && it.has("value") }?.let { json.convertValue(it, Map::class.java) as Map<String, Any?> }

fun Store.trendingHashtags(viewer: String?) = allHashtags(viewer).entries
    .sortedWith(compareByDescending<Map.Entry<String, List<Post>>> { e -> e.value.count { it.createdAt > now() - 7 * 86_400_000L } }
        .thenByDescending { it.value.size })

fun channelRoutes(r: Router) {
    // ---- the channel feed and timelines
    r.on("POST", "rpc/Feeds.GetRegularFeed.V2") {
        val u = me
        val type = body.str("channel_type")
        val list = store.followedChannels(u.key).filter { type == null || it.type == type }
            .sortedWith(compareByDescending<Ch> { v.pinned(it) }.thenByDescending { store.isFavorite(u.key, it) }
                .thenByDescending { v.lastAt(it, "regular") ?: 0L })
        page(list) { v.feedView(it) }
    }
    r.on("POST", "rpc/Channels.GetSuggestedChannels.V1") {
        val u = me
        val type = body.str("channel_type")
        val category = body.str("category")
        val candidates = store.users.values.filter { it.active && it.key != u.key && it.showInSuggested && !store.blocked(u.key, it.key) }.map { Ch("user", it.key) } +
            store.groups.values.filter { !it.deleted && !it.isPrivate }.map { Ch("user_group", it.key) } +
            store.allHashtags(u.key).keys.map { Ch("hashtag", it) } +
            store.locations.values.map { Ch("location", it.key) }
        val list = candidates.filter { (type == null || it.type == type) && !store.isFollowing(u.key, it) }
            .map { it to store.channelPosts(u.key, it) }
            .filter { (_, posts) -> category == null || posts.any { v.original(it).category == category } }
            .sortedByDescending { it.second.size }.map { it.first }
        page(if (body.bool("shuffle") == true) list.shuffled() else list) { v.feedView(it) }
    }
    r.on("POST", "rpc/Feeds.ViewRegularChannelFeed.V1") {
        store.postViewsSeen[me.key to body.channelReq("channel_key").id] = viewedAt(body.str("post_created_at"))
        Unit
    }
    r.on("POST", "rpc-rest/Feeds.UnpinChannel.V1") { store.unpinned[me.key to body.channelReq("channel_key").id] = now(); Unit }
    r.on("POST", "rpc-rest/Feeds.HasNewPostsOrMoments.V1") {
        val u = me
        mapOf("result" to store.followedChannels(u.key).any { ch ->
            v.pinned(ch) || (v.lastAt(ch, "moment") ?: 0L) > (store.momentViewsSeen[u.key to ch.id] ?: 0L)
        })
    }
    r.on("POST", "rpc-rest/Channels.GetRegularTimeline.V1") {
        val ch = body.channelReq("channel_key")
        val day = body.bool("within_day") == true
        page(store.channelPosts(me.key, ch).filter { !day || it.createdAt > now() - 86_400_000L }) { v.postView(it) }
    }
    r.on("POST", "rpc-rest/Suggestions.GetPersonalizedTimeline.V2") {
        val u = me
        val followed = store.followedChannels(u.key)
        val (mine, others) = store.livePosts(u.key).filter { it.owner != u.key }.partition { p -> followed.any { store.inChannel(p, it) } }
        page(mine + others.sortedByDescending { store.popularity(it) }) { v.postView(it) }
    }

    // ---- stories
    r.on("POST", "rpc/Channels.GetStory.V2") { me; mapOf("story_view" to v.storyView(body.channelReq("channel_key"))) }
    r.on("POST", "rpc/Feeds.GetMomentFeed.V4") {
        val u = me
        val list = (listOf(Ch("user", u.key)) + store.followedChannels(u.key)).mapNotNull { ch ->
            v.actualMoments(ch).firstOrNull()?.let { Triple(ch, it.createdAt, it.createdAt > (store.momentViewsSeen[u.key to ch.id] ?: 0L)) }
        }.sortedWith(compareByDescending<Triple<Ch, Long, Boolean>> { it.third }.thenByDescending { it.second })
        page(list) { v.momentChannel(it.first, true) }
    }
    r.on("POST", "rpc-rest/Suggestions.GetTrendingStories.V3") {
        val u = me
        val skipViewed = body.bool("filter_out_viewed_in_24h") == true
        val list = store.users.values.filter { it.active }.map { Ch("user", it.key) }.mapNotNull { ch ->
            val moments = v.actualMoments(ch)
            if (moments.isEmpty() || (skipViewed && moments.all { u.key in it.views })) null
            else ch to moments.sumOf { it.likes.size * 3 + it.views.size }
        }.sortedByDescending { it.second }
        page(list) { v.momentChannel(it.first, false) }
    }
    r.on("POST", "rpc-rest/Feeds.ViewMomentChannelFeed.V1") {
        val k = me.key to body.channelReq("channel_key").id
        store.momentViewsSeen[k] = maxOf(store.momentViewsSeen[k] ?: 0L, viewedAt(body.str("post_created_at")))
        Unit
    }
    r.on("POST", "rpc-rest/Channels.GetMomentTimeline.V2") {
        val ch = body.channelReq("channel_key")
        val moments = store.channelPosts(me.key, ch, "moment", includeExpired = true).filter {
            when (body.str("filter")) { "actual" -> !it.expired(); "expired" -> it.expired(); else -> true }
        }
        page(if (body.str("ordering") == "asc") moments.reversed() else moments) { v.postView(it) }
    }
    r.on("POST", "rpc-rest/Feeds.GetMultichannelMomentFeed.V4") {
        val m = ownCollection(body.str("multichannel_key"))
        page(m.channels.filter { v.actualMoments(it).isNotEmpty() }) { v.momentChannel(it, false) }
    }

    // ---- hashtags
    r.on("GET", "hashtags/{}") {
        val tag = p().removePrefix("#").lowercase()
        mapOf("hashtag" to tag, "following" to ((me.key to tag) in store.hashtagFollows))
    }
    r.on("PUT", "hashtags/{}/follow") { store.hashtagFollows.putIfAbsent(me.key to p().removePrefix("#").lowercase(), now()); Unit }
    r.on("PUT", "hashtags/{}/unfollow") { store.hashtagFollows.remove(me.key to p().removePrefix("#").lowercase()); Unit }
    r.on("POST", "rpc-rest/Hashtags.GetFollowed.V1") {
        val u = me
        val target = store.userOrThrow(body.req("follower"))
        val list = if (v.canSeeProfile(target)) store.hashtagFollows.keys.filter { it.first == target.key }.map { it.second } else emptyList()
        page(list) { tag ->
            val ch = Ch("hashtag", tag)
            mapOf("hashtag" to tag, "following" to ((u.key to tag) in store.hashtagFollows),
                "last_moment_created_at" to v.lastAt(ch, "moment"), "last_viewed_moment_created_at" to store.momentViewsSeen[u.key to ch.id],
                "last_post_created_at" to v.lastAt(ch, "regular"), "last_viewed_post_created_at" to store.postViewsSeen[u.key to ch.id])
        }
    }
    r.on("POST", "rpc-rest/Suggestions.GetSuggestedHashtags.V1") {
        val u = me
        page(store.trendingHashtags(u.key).map { it.key }.filter { (u.key to it) !in store.hashtagFollows }) { it }
    }
    r.on("POST", "rpc-rest/Suggestions.GetTrendingHashtags.V2") {
        page(store.trendingHashtags(me.key)) { (tag, posts) ->
            mapOf("hashtag" to tag, "total_posts_count" to posts.size, "posts" to posts.take(10).map { v.postViewV2(it) })
        }
    }

    // ---- location channels (hotspots)
    r.on("POST", "rpc-rest/Channels.CreateAndFollowLocationChannel.V2") {
        val polygon = parsePolygon(body["polygon"]).takeIf { it.size >= 3 } ?: bad("a location needs a polygon of three points or more")
        val loc = LocationChannel(randomKey(), me.key, polygon, now())
        loc.name = body.req("name").trim().takeIf { it.isNotEmpty() } ?: bad("name is required")
        loc.badge = badge(body["badge"])
        store.locations[loc.key] = loc
        followLocation(loc, loc.name, body.bool("favorite") ?: false, loc.badge)
        mapOf("channel_key" to loc.key)
    }
    r.on("POST", "rpc-rest/Channels.UpdateLocationChannel.V2") {
        val loc = store.locations[body.req("location_channel_key")] ?: notFound("not_found", "no location channel")
        if (me.key !in loc.followers) bad("follow the location channel first")
        followLocation(loc, body.str("name"), body.bool("favorite"), badge(body["badge"]?.get("set")))
        Unit
    }
    r.on("POST", "rpc-rest/Channels.FollowLocationChannel.V1") {
        val loc = store.locations[body.req("location_channel_key")] ?: notFound("not_found", "no location channel")
        followLocation(loc, body.str("name"), body.bool("favorite"), null)
        Unit
    }
    r.on("POST", "rpc-rest/Channels.UnfollowLocationChannel.V1") { store.locations[body.req("key")]?.followers?.remove(me.key); Unit }
    r.on("POST", "rpc-rest/Channels.GetLocationChannels.V1") {
        me
        body.strings("keys").mapNotNull { store.locations[it] }.map { v.locationView(it) }
    }
    r.on("POST", "rpc-rest/Channels.GetSuggestedLocationChannels.V1") {
        val u = me
        page(store.locations.values.filter { u.key !in it.followers }.map { Ch("location", it.key) }
            .sortedByDescending { store.channelPosts(u.key, it).size }) { v.feedView(it) }
    }
    r.on("POST", "rpc-rest/Channels.ListAllLocations.V1") {
        val u = me
        mapOf("channels" to store.locations.values.filter { u.key in it.followers }.map { loc ->
            val ch = Ch("location", loc.key)
            val f = loc.followers[u.key]!!
            mapOf("permissions" to v.locationPermissions(loc), "channel_key" to loc.key, "name" to f.name, "favorite" to f.favorite,
                "online" to false, "badge" to (f.badge ?: loc.badge), "pinned" to v.pinned(ch), "last_post_created_at" to v.lastAt(ch, "regular"),
                "last_viewed_post_created_at" to store.postViewsSeen[u.key to ch.id], "last_moment_created_at" to v.lastAt(ch, "moment"),
                "last_viewed_moment_created_at" to store.momentViewsSeen[u.key to ch.id], "num_channels_in_multichannel" to 0,
                "polygon" to loc.polygon.map { mapOf("longitude" to it.first, "latitude" to it.second) })
        })
    }
    r.on("POST", "rpc-rest/Channels.SearchActiveGeo.V1") {
        val u = me
        val polygon = parsePolygon(body["polygon"])
        val latest = linkedMapOf<Ch, Long>()
        store.livePosts(u.key, null).forEach { p ->
            val g = v.original(p).geo ?: return@forEach
            if (!insidePolygon(g.lng, g.lat, polygon)) return@forEach
            val ch = store.group(p.group)?.let { Ch("user_group", it.key) } ?: Ch("user", p.owner)
            latest[ch] = maxOf(latest[ch] ?: 0L, p.createdAt)
        }
        latest.entries.sortedByDescending { it.value }.take(body.int("limit", 30)).map { (ch, _) ->
            val following = store.isFollowing(u.key, ch)
            v.feedView(ch) + mapOf("following" to following, "followers" to when (ch.type) {
                "user" -> store.followers(ch.value).size
                else -> store.group(ch.value)?.followers?.size ?: 0
            }, "last_channels" to emptyList<Any>(), "permissions" to mapOf("unfollow" to following,
                "follow" to (!following && !(ch.type == "user" && ch.value == u.key))))
        }
    }

    // ---- collections (multichannels)
    r.on("POST", "rpc-rest/Multichannels.CreateMultichannel.V1") {
        val m = Multichannel(randomKey(), me.key, body.req("name").trim(), body.bool("favorite") ?: false, now())
        store.multichannels[m.key] = m
        mapOf("multichannel_key" to m.key, "added_channels" to addToCollection(m, channelKeys("channel_keys")).map { it.json() })
    }
    r.on("POST", "rpc-rest/Multichannels.GetUserMultichannels.V2") {
        page(store.multichannels.values.filter { !it.deleted && it.owner == me.key }.sortedByDescending { it.favorite }) { v.multichannelView(it) }
    }
    r.on("POST", "rpc-rest/Multichannels.GetMultichannelByKey.V2") { v.multichannelView(ownCollection(body.str("multichannel_key"))) }
    r.on("POST", "rpc-rest/Multichannels.UpdateMultichannel.V1") {
        val m = ownCollection(body.str("key"))
        var updated = false
        body.update("name")?.let { up -> up.value?.asText()?.takeIf { it.isNotBlank() }?.let { m.name = it; updated = true } }
        body.update("favorite")?.let { m.favorite = it.value?.asBoolean() ?: false; updated = true }
        mapOf("updated" to updated)
    }
    r.on("POST", "rpc-rest/Multichannels.DeleteMultichannel.V1") {
        val m = ownCollection(body.str("multichannel_key") ?: body.str("key"))
        m.deleted = true
        mapOf("deleted" to true)
    }
    r.on("POST", "rpc-rest/Multichannels.GetChannelsInMultichannel.V3") {
        page(ownCollection(body.str("multichannel_key")).channels.toList()) { v.channelMeta(it) }
    }
    r.on("POST", "rpc-rest/Multichannels.AddChannelsToMultichannel.V1") {
        val m = ownCollection(body.str("multichannel_key"))
        mapOf("added" to addToCollection(m, channelKeys("channel_keys")).map { it.json() })
    }
    r.on("POST", "rpc-rest/Multichannels.DeleteChannelsFromMultichannel.V1") {
        val m = ownCollection(body.str("multichannel_key"))
        val removed = channelKeys("channel_keys").filter { m.channels.remove(it) }
        mapOf("deleted" to removed.map { it.json() })
    }
    r.on("POST", "rpc-rest/Multichannels.GetChannelsToAddToMultichannel.V3") {
        page(store.followedChannels(me.key).filter { it.type != "multichannel" }) { v.channelMeta(it) }
    }
}
