/*
 * Posts and moments of the replacement backend server (see Main.kt): drafts, upload URLs, media
 * processing, publishing, likes, saves, views, shares, edits, comments and their likes, liked and
 * saved lists, popular posts, geo and text search, suggestions and categories.
 */
package replacement.server

import com.fasterxml.jackson.databind.JsonNode

fun Store.popularity(p: Post) = p.likes.size * 3 + p.shares.size * 4 + p.views.size +
    comments.values.count { it.post == p.key && !it.deleted } * 2

fun Call.visiblePost(key: String?): Post {
    val p = store.post(key)?.takeIf { store.canSee(viewer?.key, it) } ?: notFound("post_not_found", "no post $key")
    return p
}

fun Call.ownDraft(key: String?): Post {
    val p = store.post(key)?.takeIf { it.owner == me.key } ?: notFound("post_not_found", "no draft $key")
    if (!p.draft) bad("post $key is already published")
    return p
}

fun parseGeo(n: JsonNode?): Geo? = n?.takeIf { it.isObject && it.has("lat") && it.has("lng") }?.let {
    Geo(it["lat"].asDouble(), it["lng"].asDouble(), it.str("name"), it.strings("terms"))
}

fun parsePolygon(n: JsonNode?): List<Pair<Double, Double>> =
    n?.takeIf { it.isArray }?.map { it["longitude"].asDouble() to it["latitude"].asDouble() } ?: emptyList()

/** The ISO-8601 time frames the app sends (P1D, P30D, PT12H) as milliseconds. */
fun durationMs(s: String?): Long? = s?.let { runCatching { java.time.Duration.parse(it.replace("P1D", "PT24H").replace("P30D", "PT720H")).toMillis() }.getOrNull() }

fun Call.mentions(text: String, actor: User, type: String, post: Post, comment: String? = null) =
    Regex("@([A-Za-z0-9_.]+)").findAll(text).mapNotNull { store.userByName(it.groupValues[1]) }.distinct()
        .filter { store.canSee(it.key, post) }.forEach { store.notify(it.key, type, actor.key, post.key, comment) }

/** The #hashtags and @mentions of a caption as written: the app sends its post's tags only in the caption. */
fun captionTags(text: String) = Regex("[#@][\\p{L}\\p{N}_.]*[\\p{L}\\p{N}_]").findAll(text).map { it.value }.toList()

fun Call.uploadUrl(m: Media, part: String) = "$base/upload/${m.key}/$part?t=${m.token}"

fun Call.newMedia(purpose: String, target: String?): Media {
    val m = Media(randomKey(), me.key, purpose, target)
    store.media[m.key] = m
    return m
}

fun Call.publishMedia(p: Post, keys: List<String>) {
    if (keys.isEmpty()) bad("a post needs media")
    p.media = keys.map { k ->
        val m = store.media[k]?.takeIf { it.owner == me.key && it.purpose == "post" && it.target == p.key } ?: bad("unknown media $k")
        if (!m.processed) process(m)
        m.key
    }
}

fun Call.publishGroup(p: Post, key: String?) {
    p.group = key?.let { k ->
        val g = store.groupOrThrow(k)
        if (!v.canPost(g)) throw ApiError(403, "user_group_access_denied", "you can't post to ${g.name}")
        g.key
    }
}

/** Text search of posts as search/posts/refine and refine/geo filter them; a query naming no type takes every type. */
fun Call.searchPosts(): List<Post> {
    val tokens = (q("query") ?: "").split(',').map { it.trim() }.filter { it.isNotEmpty() }
    val role = tokens.firstOrNull { it in listOf("regular", "moment", "market") }
    val frame = when { "lastday" in tokens -> 86_400_000L; "last30days" in tokens -> 30 * 86_400_000L; else -> null }
    val words = (q("keywords") ?: "").split(' ', ',').map { it.trim().lowercase() }.filter { it.isNotEmpty() }
    val box = q("coordinates")?.split(',')?.mapNotNull { it.toDoubleOrNull() }?.takeIf { it.size == 4 }
    val interests = if (q("onlyInterests") == "true") viewer?.interests.orEmpty() else null
    val list = store.livePosts(viewer?.key, role).filter { p ->
        val o = v.original(p)
        (frame == null || p.createdAt > now() - frame) &&
            (q("owner") == null || p.owner == q("owner")) && (q("userGroup") == null || p.group == q("userGroup")) &&
            (q("category") == null || o.category == q("category")) && (interests == null || o.category in interests) &&
            (box == null || o.geo?.let { g -> g.lat <= box[0] && g.lat >= box[2] && g.lng >= box[1] && g.lng <= box[3] } == true) &&
            words.all { w ->
                val tags = store.hashtagsOf(o)
                if (w.startsWith("#")) w.removePrefix("#") in tags else w in tags || o.caption.lowercase().contains(w)
            }
    }
    return when (q("sort")) {
        "-time" -> list.sortedBy { it.createdAt }
        "popular" -> list.sortedByDescending { store.popularity(it) }
        else -> list
    }
}

fun Store.allHashtags(viewer: String?): Map<String, List<Post>> {
    val map = linkedMapOf<String, MutableList<Post>>()
    livePosts(viewer).forEach { p -> hashtagsOf(p).forEach { map.getOrPut(it) { mutableListOf() } += p } }
    return map
}

fun postRoutes(r: Router) {
    // ---- drafts, uploads and publishing
    for ((path, role) in listOf("Posts.CreatePostDraft.V1" to "regular", "Posts.CreateMomentDraft.V1" to "moment")) r.on("POST", "rpc-rest/$path") {
        val p = Post(randomKey(), me.key, role, now())
        store.posts[p.key] = p
        mapOf("post_key" to p.key)
    }
    r.on("POST", "rpc-rest/Posts.CreateImageUploadURL.V1") {
        val m = newMedia("post", ownDraft(body.req("post_key")).key)
        mapOf("media_key" to m.key, "url" to uploadUrl(m, "file"))
    }
    r.on("POST", "rpc-rest/Posts.CreateVideoUploadURL.V1") {
        val m = newMedia("post", ownDraft(body.req("post_key")).key)
        mapOf("media_key" to m.key, "url" to uploadUrl(m, "file"), "thumbnail_url" to uploadUrl(m, "thumbnail"))
    }
    r.on("POST", "rpc-rest/Media.CreateUserProfileImageUploadURL.V1") {
        val m = newMedia("avatar", null)
        mapOf("key" to m.key, "url" to uploadUrl(m, "file"))
    }
    r.on("POST", "rpc-rest/Media.StartProcessing.V1") {
        val m = store.media[body.req("media_key")]?.takeIf { it.owner == me.key } ?: notFound("not_found", "no such media")
        process(m)
        Unit
    }
    r.on("POST", "rpc-rest/Media.CancelProcessing.V1") {
        store.media[body.req("media_key")]?.takeIf { it.owner == me.key && !it.processed }?.let { store.media.remove(it.key) }
        Unit
    }
    r.on("POST", "rpc-rest/Posts.CreatePostFromDraft.V1") {
        val p = ownDraft(body.req("post_key"))
        publishGroup(p, body.str("user_group_key"))
        publishMedia(p, body.strings("media_keys"))
        body.str("category_key")?.let { c ->
            if (store.categories.isNotEmpty() && store.categories.none { it["key"] == c }) bad("unknown category $c")
            p.category = c
        }
        p.caption = body.str("caption") ?: ""
        p.tags = body.strings("tags").ifEmpty { captionTags(p.caption) }
        p.geo = parseGeo(body["geo_location"])
        body["settings"]?.let { st ->
            p.commentsDisabled = st.bool("disable_comments") ?: false
            p.sharing = st.str("sharing_access") ?: "everyone"
            p.geoDisabled = st.bool("disable_geo_location") ?: false
        }
        p.draft = false
        p.createdAt = now()
        mentions(p.caption, me, "post_caption_mention", p)
        Unit
    }
    r.on("POST", "rpc-rest/Posts.CreateMomentFromDraft.V1") {
        val p = ownDraft(body.req("post_key"))
        publishGroup(p, body.str("user_group_key"))
        publishMedia(p, listOf(body.req("media_key")))
        p.tags = body.strings("tags")
        p.geo = parseGeo(body["geo_location"])
        p.draft = false
        p.createdAt = now()
        p.expiresAt = now() + 86_400_000L
        Unit
    }

    // ---- actions on a post
    r.on("PUT", "posts/{}/like") {
        val p = visiblePost(p())
        if (p.likes.put(me.key, now()) == null) store.notify(p.owner, "post_like", me.key, p.key)
        Unit
    }
    r.on("PUT", "posts/{}/unlike") { visiblePost(p()).likes.remove(me.key); Unit }
    r.on("PUT", "posts/{}/view") { visiblePost(p()).views.putIfAbsent(me.key, now()); Unit }
    r.on("POST", "posts/{}/save") { visiblePost(p()).saves[me.key] = now(); Unit }
    r.on("DELETE", "personal/posts/saved/{}") { store.post(p())?.saves?.remove(me.key); Unit }
    r.on("DELETE", "posts/{}") {
        val p = store.post(p()) ?: notFound("post_not_found")
        if (p.owner != me.key && store.group(p.group)?.let { v.isAdmin(it) } != true) denied("not your post")
        p.deleted = true
        Unit
    }
    r.on("PUT", "posts/{}") {
        val p = store.post(p())?.takeIf { it.owner == me.key } ?: notFound("post_not_found")
        body.str("description")?.let { p.caption = it; p.tags = captionTags(it); mentions(it, me, "post_caption_mention", p) }
        body.bool("disable_comments")?.let { p.commentsDisabled = it }
        body.str("sharing_access")?.let { p.sharing = it }
        body.update("geo_location")?.let { p.geo = parseGeo(it.value) }
        Unit
    }
    r.on("POST", "posts/{}/share") {
        val shared = visiblePost(p())
        if (!v.canShare(shared)) denied("this post can't be shared")
        val orig = v.original(shared)
        val p = Post(randomKey(), me.key, orig.role, now())
        p.sharedFrom = orig.key
        p.caption = body.str("description") ?: ""
        publishGroup(p, body.str("user_group"))
        p.draft = false
        p.expiresAt = orig.expiresAt
        store.posts[p.key] = p
        shared.shares[me.key] = p.key
        if (orig !== shared) orig.shares[me.key] = p.key
        store.notify(orig.owner, "post_share", me.key, p.key)
        p.key
    }
    r.on("GET", "posts/{}") { me; v.postView(visiblePost(p())) }
    r.on("POST", "rpc-rest/Posts.GetPost.V1") { me; v.postViewV2(visiblePost(body.req("post_key"))) }
    r.on("POST", "rpc-rest/Posts.CheckAccess.V1") {
        val u = me
        val p = store.post(body.req("post_key"))?.takeIf { !it.draft } ?: notFound("post_not_found")
        val owner = store.user(p.owner)!!
        val g = store.group(p.group)
        val result = when {
            owner.banned -> "user_banned"
            owner.deactivated -> "user_deactivated"
            store.blocked(u.key, owner.key) -> "user_blocked"
            g != null && g.isPrivate && u.key !in g.members -> "user_group_private"
            g == null && owner.isPrivate && owner.key != u.key && !store.follows(u.key, owner.key) -> "user_private"
            else -> "ok"
        }
        mapOf("owner_key" to owner.key, "group_key" to g?.key, "result" to result)
    }
    r.on("POST", "rpc-rest/Posts.GetPersonalLikedPosts.V1") {
        val u = me
        page(store.livePosts(u.key, null, true).filter { u.key in it.likes }.sortedByDescending { it.likes[u.key] }) { v.postViewV2(it) }
    }
    r.on("POST", "rpc-rest/Posts.GetPersonalSavedPosts.V1") {
        val u = me
        page(store.livePosts(u.key, null, true).filter { u.key in it.saves }.sortedByDescending { it.saves[u.key] }) { v.postViewV2(it) }
    }
    r.on("POST", "rpc-rest/Posts.ReportSeen.V2") {
        val u = me
        body.fieldNames().forEach { screen ->
            body.strings(screen).mapNotNull { store.post(it) }.forEach { it.seen.getOrPut(screen) { mutableSetOf() } += u.key }
        }
        Unit
    }
    r.on("POST", "rpc-rest/Posts.GetPopularByHashtag.V1") {
        val tag = body.str("hashtag")?.removePrefix("#")?.lowercase()
        val list = store.livePosts(me.key).filter { tag == null || tag in store.hashtagsOf(v.original(it)) }
        page(list.sortedByDescending { store.popularity(it) }) { v.postView(it) }
    }
    r.on("POST", "rpc-rest/Posts.GetPopular.V2") {
        val type = body.str("media_type")
        val list = store.livePosts(me.key).filter { p ->
            type == null || v.original(p).media.firstOrNull()?.let { store.media[it] }?.let { (if (it.video) "video" else "image") == type } == true
        }
        page(list.sortedByDescending { store.popularity(it) }) { v.postViewV2(it) }
    }
    r.on("POST", "rpc-rest/Posts.GetWithinPolygon.V2") {
        val u = me
        val polygon = parsePolygon(body["polygon"])
        val frame = durationMs(body.str("time_frame"))
        val onlyFollowed = body.bool("only_followed") == true
        val list = store.livePosts(u.key, body.str("post_role") ?: "regular").filter { p ->
            val g = v.original(p).geo
            g != null && insidePolygon(g.lng, g.lat, polygon) && (frame == null || p.createdAt > now() - frame) &&
                (!onlyFollowed || store.follows(u.key, p.owner) || p.owner == u.key)
        }
        page(list) { v.postViewV2(it) }
    }
    for ((name, pick) in listOf<Pair<String, (Post) -> Collection<String>>>(
        "GetUsersLikedPost" to { it.likes.keys.reversed() }, "GetUsersSharedPost" to { it.shares.keys.reversed() },
        "GetUsersViewedPost" to { it.views.keys.reversed() })) r.on("POST", "rpc-rest/Users.$name.V1") {
        val p = visiblePost(body.req("post_key"))
        if (name == "GetUsersViewedPost" && p.owner != me.key) denied("only the author sees who viewed")
        page(pick(p).mapNotNull { store.user(it) }.filter { it.active && !store.blocked(me.key, it.key) }) { v.userMeta(it) }
    }

    // ---- comments
    r.on("POST", "rpc-rest/Posts.GetComments.V1") {
        val p = visiblePost(body.req("post_key"))
        val parent = body.str("parent_comment_key")
        val list = store.comments.values.filter { it.post == p.key && !it.deleted && it.parent == parent && !store.blocked(me.key, it.author) }
        val all = store.comments.values.filter { it.post == p.key && !it.deleted }
        mapOf("comments" to page(list) { v.commentView(it) }, "directChildCommentsCount" to list.size,
            "totalChildCommentsCount" to if (parent == null) all.size else all.count { it.parent == parent })
    }
    r.on("POST", "posts/{}/comments") {
        val u = me
        val p = visiblePost(p())
        if (p.commentsDisabled) denied("comments are off for this post")
        val text = body.req("text").trim().takeIf { it.isNotEmpty() } ?: bad("text is required")
        val target = body.str("reply_target_key")?.let { k -> store.comments[k]?.takeIf { it.post == p.key && !it.deleted } ?: notFound("not_found", "no comment $k") }
        val c = Comment(randomKey(), p.key, u.key, text, now(), target?.let { it.parent ?: it.key })
        store.comments[c.key] = c
        if (target != null) store.notify(target.author, "post_comment_reply", u.key, p.key, c.key)
        if (target?.author != p.owner) store.notify(p.owner, "post_comment", u.key, p.key, c.key)
        mentions(text, u, "post_comment_mention", p, c.key)
        c.key
    }
    r.on("PUT", "comments/{}") {
        val c = store.comments[p()]?.takeIf { !it.deleted && it.author == me.key } ?: notFound("not_found", "no comment ${p()}")
        c.text = (body.str("text") ?: body.str("comment"))?.takeIf { it.isNotBlank() } ?: bad("text is required")
        Unit
    }
    r.on("DELETE", "comments/{}") {
        val c = store.comments[p()]?.takeIf { !it.deleted } ?: notFound("not_found", "no comment ${p()}")
        if (c.author != me.key && store.post(c.post)?.owner != me.key) denied("not your comment")
        c.deleted = true
        store.comments.values.filter { it.parent == c.key }.forEach { it.deleted = true }
        Unit
    }
    r.on("POST", "rpc-rest/Comments.AddLike.V1") {
        val c = store.comments[body.req("key")]?.takeIf { !it.deleted } ?: notFound("not_found")
        visiblePost(c.post)
        c.likes[me.key] = now()
        Unit
    }
    r.on("POST", "rpc-rest/Comments.DeleteLike.V1") { store.comments[body.req("key")]?.likes?.remove(me.key); Unit }
    r.on("POST", "rpc-rest/Comments.GetLikes.V1") {
        me
        val c = store.comments[body.req("key")]?.takeIf { !it.deleted } ?: notFound("not_found")
        page(c.likes.keys.reversed().mapNotNull { store.user(it) }.filter { it.active }) { v.userView(it) }
    }

    // ---- search, suggestions and categories
    r.on("GET", "search/posts/refine") {
        me
        val list = searchPosts()
        val (slice, cursor) = setPage(list, 100)
        mapOf("posts" to slice.map { v.postView(it) }, "size" to list.size, "cursor" to cursor)
    }
    r.on("GET", "search/posts/refine/geo") {
        val u = me
        val list = searchPosts().filter { v.original(it).geo != null && (!v.original(it).geoDisabled || it.owner == u.key) }
        val (slice, cursor) = setPage(list, 100)
        mapOf("post_key_with_geo" to slice.map { p ->
            val g = v.original(p).geo!!
            mapOf("post_key" to p.key, "post_role" to p.role, "following" to store.follows(u.key, p.owner),
                "favorite" to ((u.key to p.owner) in store.favoriteUsers), "geo_coordinates" to mapOf("longitude" to g.lng, "latitude" to g.lat))
        }, "size" to list.size, "cursor" to cursor)
    }
    r.on("GET", "search/suggestions") {
        val u = me
        val keyword = (q("keyword") ?: "").trim().removePrefix("#").removePrefix("@").lowercase()
        val limit = q("limit")?.toIntOrNull() ?: 10
        val posts = store.livePosts(u.key).filter { keyword.isNotEmpty() && it.caption.lowercase().contains(keyword) }
        mapOf("posts" to posts.map { it.caption }.distinct().take(limit),
            "users" to store.users.values.filter { it.active && !store.blocked(u.key, it.key) && keyword.isNotEmpty() && it.matches(keyword) }
                .sortedByDescending { store.followers(it.key).size }.take(limit).map { v.userView(it) },
            "hashtags" to store.allHashtags(u.key).entries.filter { it.key.contains(keyword) }.sortedByDescending { it.value.size }
                .take(limit).map { it.key },
            "groups" to store.groups.values.filter { !it.deleted && keyword.isNotEmpty() && it.name.lowercase().contains(keyword) }
                .take(limit).map { v.groupView(it) })
    }
    r.on("GET", "search/tags/related") {
        val tags = (q("keywords") ?: "").split(' ', ',').map { it.trim().removePrefix("#").lowercase() }.filter { it.isNotEmpty() }
        val counts = mutableMapOf<String, Int>()
        store.livePosts(me.key).map { store.hashtagsOf(it) }.filter { t -> tags.any { it in t } }
            .forEach { t -> t.filter { it !in tags }.forEach { counts[it] = (counts[it] ?: 0) + 1 } }
        counts.entries.sortedByDescending { it.value }.take(q("limit")?.toIntOrNull() ?: 10).map { it.key }
    }
    r.on("GET", "categories/all") { categories(this, false) }
    r.on("GET", "categories/postable") { categories(this, true) }
}

private fun categories(c: Call, postable: Boolean): List<J> {
    val interests = c.viewer?.interests.orEmpty()
    return c.store.categories.filter { !postable || (it["enabled"] == true && (it["children"] as? List<*>).isNullOrEmpty()) }
        .map { it + ("viewer_interest" to (it["key"] in interests)) }
}
