/*
 * Views of the replacement backend server (see Main.kt): the JSON shapes the app's Jackson models
 * read (UserView, UserViewV2, UserWithPostDatesMetaViewV1, the group views, PostView and
 * PostViewV2PostLikedBy, channel, story and comment views), computed for the signed-in viewer.
 */
package replacement.server

/**
 * Builds nested string-keyed maps for users, groups, posts, comments, location channels, feeds and
 * stories out of a Store, with follow, block, membership, like and permission flags worked out
 * against the viewer's key, which is null when no one is signed in. Image helpers turn stored
 * media that has bytes, or a link to a stored S3 object, into an Img, split into location and
 * name. That Img is then written out in one of two image shapes, depending on whether the older or
 * the V2 view is being built. Channel, feed and story views share lastAt and channelPosts for
 * their timestamps and moment lists, and the moment they show is picked against the viewer's
 * last-seen time. Every count and flag is worked out afresh on each call by scanning the store's
 * collections, so a view holds no state of its own beyond the store, viewer and base URL it was
 * given.
 */
typealias J = Map<String, Any?>

/** An image the server serves: [location]/[name] is its URL. */
class Img(val location: String, val name: String, val width: Int, val height: Int) {
    val url get() = "$location/$name"
    val dims get() = mapOf("width" to width, "height" to height)
}

class Views(val s: Store, val viewer: User?, val base: String) {
    private val me get() = viewer?.key

    fun mediaImg(key: String?): Img? {
        val m = s.media[key ?: return null]?.takeIf { it.bytes != null } ?: return null
        return if (m.video) m.thumb?.let { Img("$base/media/${m.key}", m.thumbName, m.width, m.height) }
        else Img("$base/media/${m.key}", m.fileName, m.width, m.height)
    }

    fun linkImg(link: String?): Img? {
        link ?: return null
        val obj = s.s3Objects[link.substringAfter("/s3/", "")]
        val size = obj?.let { imageSize(it.second) }
        return Img(link.substringBeforeLast('/'), link.substringAfterLast('/'), size?.first ?: 0, size?.second ?: 0)
    }

    fun userImg(u: User) = mediaImg(u.image)
    fun groupImg(g: Group) = mediaImg(g.image) ?: linkImg(g.imageLink)

    fun profileImage(img: Img?): J? = img?.let {
        mapOf("files" to listOf(mapOf("name" to it.name, "tags" to listOf("image"), "dimensions" to it.dims, "duration" to null)), "location" to it.location)
    }

    fun legacyImage(img: Img?): J? = img?.let {
        mapOf("link" to it.url, "mini" to it.url, "location" to it.location,
            "files" to listOf(mapOf("name" to it.name, "dimensions" to it.dims)), "color_info" to null)
    }

    // ---- users

    fun online(u: User) = now() - u.lastActive < 5 * 60_000
    fun chatAllowed(u: User) = me != null && me != u.key && !s.blocked(me, u.key)

    fun following(u: User): J? = me?.takeIf { it != u.key }?.let { m ->
        mapOf("follower" to m, "followee" to u.key, "follows" to s.follows(m, u.key), "requested" to ((m to u.key) in s.followRequests),
            "mutual" to s.mutual(m, u.key), "favorite" to ((m to u.key) in s.favoriteUsers))
    }

    fun blocking(u: User): J? = me?.takeIf { it != u.key }?.let { m ->
        mapOf("blocker" to m, "blocked" to u.key, "direct_blocking" to ((m to u.key) in s.blocks), "reverse_blocking" to ((u.key to m) in s.blocks))
    }

    fun stats(u: User): J = mapOf(
        "followers" to s.followers(u.key).size, "followed_users" to s.followed(u.key).size,
        "followed_hashtags" to s.hashtagFollows.keys.count { it.first == u.key },
        "followed_user_groups" to s.groups.values.count { !it.deleted && u.key in it.followers },
        "joined_user_groups" to s.groups.values.count { !it.deleted && u.key in it.members })

    fun userView(u: User): J = mapOf(
        "key" to u.key, "username" to u.username, "full_name" to u.fullName, "profile_image" to legacyImage(userImg(u)),
        "is_private" to u.isPrivate, "is_online" to online(u), "banned" to u.banned, "deactivated" to u.deactivated,
        "chat_messages_allowed" to chatAllowed(u), "has_confirmed_identity" to u.hasConfirmedIdentity,
        "following" to following(u), "blocking_info" to blocking(u), "followers" to s.followers(u.key).size)

    fun userViewV2(u: User): J = mapOf(
        "key" to u.key, "username" to u.username, "full_name" to u.fullName, "profile_image" to profileImage(userImg(u)),
        "is_private" to u.isPrivate, "is_online" to online(u), "banned" to u.banned, "deactivated" to u.deactivated,
        "chat_messages_allowed" to chatAllowed(u), "has_confirmed_identity" to u.hasConfirmedIdentity,
        "following" to following(u), "blocking_info" to blocking(u), "stats" to stats(u))

    fun canSeeProfile(u: User) = u.key == me || (!s.blocked(me, u.key) && (!u.isPrivate || s.follows(me, u.key)))

    fun userPermissions(u: User): J {
        val self = u.key == me
        val blocking = me != null && (me to u.key) in s.blocks
        val see = canSeeProfile(u)
        return mapOf("send_chat_messages" to chatAllowed(u), "unblock" to blocking, "block" to (!self && me != null && !blocking),
            "unfollow" to (!self && s.follows(me, u.key)), "follow" to (!self && me != null && !s.follows(me, u.key) && !s.blocked(me, u.key)),
            "delete" to self, "update" to self, "see_posts" to see, "see_followed_hashtags" to see, "see_blocked_users" to self,
            "see_followed_groups" to see, "see_followed" to see, "see_followers" to see)
    }

    fun userMeta(u: User): J {
        val ch = Ch("user", u.key)
        return mapOf(
            "last_viewed_moment_created_at" to s.momentViewsSeen[me.orEmpty() to ch.id],
            "last_viewed_post_created_at" to s.postViewsSeen[me.orEmpty() to ch.id],
            "last_moment_created_at" to lastAt(ch, "moment"), "last_post_created_at" to lastAt(ch, "regular"),
            "permissions" to userPermissions(u), "stats" to stats(u), "chat_messages_allowed" to chatAllowed(u),
            "is_online" to online(u), "has_confirmed_identity" to u.hasConfirmedIdentity, "blocking_info" to blocking(u),
            "followers" to s.followers(u.key).size, "following" to following(u), "deactivated" to u.deactivated,
            "banned" to u.banned, "is_private" to u.isPrivate, "profile_image" to profileImage(userImg(u)),
            "full_name" to u.fullName, "username" to u.username, "key" to u.key)
    }

    fun likedBy(u: User): J = mapOf("key" to u.key, "username" to u.username, "profile_image" to profileImage(userImg(u)))

    // ---- groups

    /** The group roles as UserGroupView.Role names: a reader has none there. */
    private fun role(type: String?) = type?.takeIf { it != "reader" }

    fun joinAction(g: Group): String = when {
        me == null || me in g.members -> "none"
        me in g.invites -> "accept_invite"
        me in g.joinRequests -> "cancel_join_request"
        g.isPrivate && !g.allowJoinRequests -> "none"
        else -> "send_join_request"
    }

    fun relation(g: Group, v1: Boolean): J = mapOf(
        "type" to when { me in g.members -> "member"; me in g.followers -> "follower"; else -> "none" },
        "member_type" to g.members[me].let { if (v1) role(it) else it },
        "favorite" to (me in g.favorites))

    fun lastMembers(g: Group, v1: Boolean) = g.members.entries.toList().takeLast(5).reversed().mapNotNull { (k, type) ->
        val u = s.user(k) ?: return@mapNotNull null
        mapOf("member_type" to type, "user_key" to u.key, "username" to u.username, "full_name" to u.fullName,
            "media" to if (v1) userImg(u)?.url else profileImage(userImg(u)))
    }

    fun groupView(g: Group): J {
        val ch = Ch("user_group", g.key)
        return mapOf(
            "key" to g.key, "owner" to g.owner, "is_private" to g.isPrivate, "name" to g.name, "description" to g.description,
            "location" to g.location, "website" to g.website, "settings" to mapOf("who_can_invite" to g.whoCanInvite),
            "group_image" to legacyImage(groupImg(g)), "members" to mapOf("count" to g.members.size, "last_members" to lastMembers(g, true)),
            "followers" to mapOf("count" to g.followers.size), "relation" to relation(g, true),
            "multichannel_key" to s.collectionOf(me, ch),
            "last_moment_created_at" to lastAt(ch, "moment"), "last_viewed_moment_created_at" to s.momentViewsSeen[me.orEmpty() to ch.id],
            "last_post_created_at" to lastAt(ch, "regular"), "last_viewed_post_created_at" to s.postViewsSeen[me.orEmpty() to ch.id],
            "possible_join_action" to joinAction(g))
    }

    fun groupViewV2(g: Group): J = mapOf(
        "key" to g.key, "owner" to g.owner, "is_private" to g.isPrivate, "name" to g.name, "description" to g.description,
        "location" to g.location, "website" to g.website, "settings" to mapOf("who_can_invite" to g.whoCanInvite),
        "group_image" to profileImage(groupImg(g)), "members" to mapOf("count" to g.members.size, "last_members" to lastMembers(g, false)),
        "followers" to mapOf("count" to g.followers.size), "relation" to relation(g, false),
        "possible_join_action" to joinAction(g))

    fun isAdmin(g: Group, u: String? = me) = g.members[u] == "owner" || g.members[u] == "admin"
    fun canPost(g: Group, u: String? = me) = g.members[u].let { it != null && it != "reader" }
    fun canInvite(g: Group, u: String? = me) = when (g.whoCanInvite) {
        "owner" -> g.members[u] == "owner"
        "admin" -> isAdmin(g, u)
        "writer" -> canPost(g, u)
        else -> u in g.members
    }
    fun seesMembers(g: Group) = !g.isPrivate || me in g.members

    fun groupPermissions(g: Group): J {
        val member = me in g.members
        val action = joinAction(g)
        return mapOf("post" to canPost(g), "create_join_requests" to (action == "send_join_request"),
            "cancel_join_requests" to (action == "cancel_join_request"), "approve_join_requests" to isAdmin(g),
            "cancel_invite" to canInvite(g), "invite" to canInvite(g), "unfavorite" to (me in g.favorites),
            "favorite" to (me != null && me !in g.favorites), "unfollow" to (me in g.followers),
            "follow" to (me != null && me !in g.followers), "leave" to (member && g.owner != me),
            "delete_members" to isAdmin(g), "delete" to (g.owner == me), "update" to isAdmin(g),
            "see_followers" to seesMembers(g), "see_members" to seesMembers(g), "see_profile" to true)
    }

    fun groupMeta(g: Group): J {
        val ch = Ch("user_group", g.key)
        return mapOf(
            "key" to g.key, "owner" to g.owner, "is_private" to g.isPrivate, "name" to g.name, "description" to g.description,
            "location" to g.location, "website" to g.website, "settings" to mapOf("who_can_invite" to g.whoCanInvite),
            "group_image" to legacyImage(groupImg(g)), "members" to mapOf("count" to g.members.size, "last_members" to lastMembers(g, true)),
            "followers" to mapOf("count" to g.followers.size), "relation" to relation(g, true),
            "last_moment_created_at" to lastAt(ch, "moment"), "last_viewed_moment_created_at" to s.momentViewsSeen[me.orEmpty() to ch.id],
            "last_post_created_at" to lastAt(ch, "regular"), "last_viewed_post_created_at" to s.postViewsSeen[me.orEmpty() to ch.id],
            "possible_join_action" to joinAction(g), "permissions" to groupPermissions(g))
    }

    // ---- posts

    fun original(p: Post): Post = s.post(p.sharedFrom) ?: p

    fun geo(p: Post): J? = p.geo?.takeIf { !p.geoDisabled || p.owner == me }?.let {
        mapOf("lat" to it.lat, "lng" to it.lng, "name" to it.name, "terms" to it.terms)
    }

    fun category(p: Post): J? = p.category?.let { key ->
        s.categories.firstOrNull { it["key"] == key }?.let { mapOf("key" to key, "title" to it["title"]) }
    }

    fun viewerInfo(p: Post): J? = me?.let {
        mapOf("post" to p.key, "shared" to (it in p.shares), "viewed" to (it in p.views), "liked" to (it in p.likes), "saved" to (it in p.saves))
    }

    fun commentCount(p: Post, topOnly: Boolean = false) =
        s.comments.values.count { it.post == p.key && !it.deleted && (!topOnly || it.parent == null) }

    fun counters(p: Post, v2: Boolean): J = listOfNotNull(
        if (v2) "main_comments" to commentCount(p, true) else null,
        "comments" to commentCount(p), "likes" to p.likes.size, "post" to p.key, "saves" to p.saves.size,
        "shares" to p.shares.size, "views" to p.views.size).toMap()

    fun canShare(p: Post): Boolean {
        val m = me ?: return false
        if (p.owner == m) return true
        return when (p.sharing) { "no_one" -> false; "mutual_followers" -> s.mutual(m, p.owner); else -> true }
    }

    fun postPermissions(p: Post): J {
        val m = me
        val liked = m != null && m in p.likes
        val saved = m != null && m in p.saves
        val own = p.owner == m
        val admin = s.group(p.group)?.let { isAdmin(it) } ?: false
        return mapOf("comment" to (m != null && !p.commentsDisabled), "view" to (m != null), "unlike" to liked, "like" to (m != null && !liked),
            "unsave" to saved, "save" to (m != null && !saved), "share" to canShare(p), "delete" to (own || admin), "update" to own,
            "see_comments" to true, "see_who_viewed" to own, "see_who_liked" to true, "see_who_shared" to true, "can_share" to canShare(p))
    }

    fun likedByList(p: Post) = p.likes.keys.toList().takeLast(3).reversed().mapNotNull { s.user(it)?.takeIf { u -> u.active } }.map { likedBy(it) }

    private fun info(p: Post): J = mapOf("key" to p.key, "owner" to userView(s.user(p.owner)!!), "caption" to p.caption,
        "user_group" to s.group(p.group)?.let { groupView(it) }, "created_at" to p.createdAt)

    private fun infoV2(p: Post): J = mapOf("key" to p.key, "owner" to userViewV2(s.user(p.owner)!!), "caption" to p.caption,
        "user_group" to s.group(p.group)?.let { groupViewV2(it) }, "created_at" to p.createdAt, "expires_at" to p.expiresAt,
        "is_private" to (s.group(p.group)?.isPrivate ?: s.user(p.owner)!!.isPrivate))

    fun mediaFiles(m: Media): List<J> = if (m.video) listOfNotNull(
        mapOf("name" to m.fileName, "tags" to listOf("video"), "dimensions" to mapOf("width" to m.width, "height" to m.height), "duration" to m.duration),
        m.thumb?.let { mapOf("name" to m.thumbName, "tags" to listOf("image"), "dimensions" to mapOf("width" to m.width, "height" to m.height), "duration" to null)})
    else listOf(mapOf("name" to m.fileName, "tags" to listOf("image"), "dimensions" to mapOf("width" to m.width, "height" to m.height), "duration" to null))

    /** A post's media as the PostView's Media: ImageMediaData or UploadedVideoData. */
    fun mediaV1(m: Media): J {
        val location = "$base/media/${m.key}"
        val img = mediaImg(m.key)
        val entity = mapOf("url" to (img?.url ?: "$location/${m.fileName}"), "dimensions" to mapOf("width" to m.width, "height" to m.height))
        val data = if (m.video) mapOf("type" to "uploaded_video", "url" to "$location/${m.fileName}", "full" to entity, "preview" to entity,
            "miniature" to entity, "location" to location, "files" to mediaFiles(m), "duration" to (m.duration ?: 0L).toInt(), "media_meta_info" to null)
        else mapOf("type" to "image", "full" to entity, "preview" to entity, "miniature" to entity, "location" to location, "tags" to null,
            "original_url" to entity["url"], "original" to entity, "media_meta_info" to null, "files" to mediaFiles(m), "gif" to (m.type == "image/gif"))
        return mapOf("key" to m.key, "owner" to s.user(m.owner)!!.num, "media_data" to data, "created_at" to m.createdAt,
            "updated_at" to m.updatedAt, "secret" to null)
    }

    fun mediaView(m: Media): J = mapOf("key" to m.key, "owner" to s.user(m.owner)!!.num,
        "media_data" to mapOf("media_type" to if (m.video) "video" else "image", "location" to "$base/media/${m.key}", "files" to mediaFiles(m)))

    private fun postMedia(p: Post) = original(p).media.mapNotNull { s.media[it] }.filter { it.bytes != null }

    fun postView(p: Post): J {
        val orig = original(p)
        return mapOf("original_post" to info(orig), "shared_post" to if (orig !== p) info(p) else null, "post_role" to p.role,
            "viewer" to viewerInfo(p), "category" to category(orig), "clips" to emptyList<Any>(), "media" to postMedia(p).map { mediaV1(it) },
            "geo_location" to geo(orig), "stats" to counters(p, false), "comments_disabled" to p.commentsDisabled,
            "sharing_access" to p.sharing, "geo_location_disabled" to orig.geoDisabled, "sending_disabled" to false,
            "liked_by" to likedByList(p))
    }

    fun postViewV2(p: Post): J {
        val orig = original(p)
        return mapOf("original_post" to infoV2(orig), "shared_post" to if (orig !== p) infoV2(p) else null, "post_role" to p.role,
            "viewer" to viewerInfo(p), "category" to category(orig), "media" to postMedia(p).map { mediaView(it) },
            "geo_location" to geo(orig), "stats" to counters(p, true), "comments_disabled" to p.commentsDisabled,
            "sharing_access" to p.sharing.replace("_", ""), "geo_location_disabled" to orig.geoDisabled,
            "sending_disabled" to false, "liked_by" to likedByList(p), "permissions" to postPermissions(p))
    }

    fun postImage(p: Post): Img? = original(p).media.firstNotNullOfOrNull { mediaImg(it) }

    // ---- comments

    fun commentView(c: Comment): J = mapOf("key" to c.key, "author" to userViewV2(s.user(c.author)!!), "text" to c.text,
        "created_at" to c.createdAt, "child_count" to s.comments.values.count { it.parent == c.key && !it.deleted },
        "liked" to (me in c.likes), "stats" to mapOf("likes" to c.likes.size))

    // ---- channels

    fun lastAt(ch: Ch, role: String): Long? = s.channelPosts(me, ch, role).maxOfOrNull { it.createdAt }

    fun channelName(ch: Ch): String = when (ch.type) {
        "user" -> s.user(ch.value)?.username
        "user_group" -> s.group(ch.value)?.name
        "location" -> s.locations[ch.value]?.let { it.followers[me]?.name ?: it.name }
        "multichannel" -> s.multichannels[ch.value]?.name
        else -> ch.value
    } ?: ch.value

    fun channelImg(ch: Ch): Img? = when (ch.type) {
        "user" -> s.user(ch.value)?.let { userImg(it) }
        "user_group" -> s.group(ch.value)?.let { groupImg(it) }
        else -> s.channelPosts(me, ch).firstNotNullOfOrNull { postImage(it) }
    }

    fun channelOnline(ch: Ch) = ch.type == "user" && s.user(ch.value)?.let { online(it) } == true

    fun pinned(ch: Ch): Boolean {
        val last = lastAt(ch, "regular") ?: return false
        val k = me.orEmpty() to ch.id
        return last > maxOf(s.postViewsSeen[k] ?: 0L, s.unpinned[k] ?: 0L)
    }

    fun simpleChannel(ch: Ch): J = mapOf("channel_key" to ch.json(), "name" to channelName(ch), "multichannel_key" to s.collectionOf(me, ch),
        "online" to channelOnline(ch), "image" to channelImg(ch)?.url)

    fun feedView(ch: Ch): J {
        val subs = s.multichannels[ch.value]?.takeIf { ch.type == "multichannel" }?.channels ?: emptyList()
        return mapOf("channel_key" to ch.json(), "name" to channelName(ch), "favorite" to s.isFavorite(me, ch), "online" to channelOnline(ch),
            "image" to channelImg(ch)?.url, "pinned" to pinned(ch), "last_post_created_at" to lastAt(ch, "regular"),
            "last_viewed_post_created_at" to s.postViewsSeen[me.orEmpty() to ch.id], "last_moment_created_at" to lastAt(ch, "moment"),
            "last_viewed_moment_created_at" to s.momentViewsSeen[me.orEmpty() to ch.id],
            "last_channels" to subs.takeLast(3).map { simpleChannel(it) }, "num_channels_in_multichannel" to subs.size)
    }

    fun locationPermissions(loc: LocationChannel): J {
        val followed = me in loc.followers
        return mapOf("unfollow" to followed, "follow" to (me != null && !followed), "update" to followed)
    }

    fun locationView(loc: LocationChannel): J {
        val f = loc.followers[me]
        val perms = postPermissionsFor(loc)
        return mapOf("key" to loc.key, "name" to (f?.name ?: loc.name), "polygon" to loc.polygon.map { mapOf("longitude" to it.first, "latitude" to it.second) },
            "favorite" to (f?.favorite ?: false), "followed" to (f != null), "badge" to (f?.badge ?: loc.badge), "permissions" to perms)
    }

    /** LocationChannelView reads its permissions with the PostViewPermissionsV1 shape. */
    private fun postPermissionsFor(loc: LocationChannel): J {
        val followed = me in loc.followers
        return mapOf("comment" to false, "view" to true, "unlike" to false, "like" to false, "unsave" to false, "save" to false,
            "share" to false, "delete" to (loc.creator == me), "update" to followed, "see_comments" to false, "see_who_viewed" to false,
            "see_who_liked" to false, "see_who_shared" to false, "can_share" to false)
    }

    // ---- stories (moments)

    fun actualMoments(ch: Ch) = s.channelPosts(me, ch, "moment")

    fun momentImage(p: Post) = postImage(p)

    /** The moment to show first: the oldest one not yet viewed, else the newest. */
    fun currentMoment(ch: Ch, moments: List<Post>): Post {
        val seen = s.momentViewsSeen[me.orEmpty() to ch.id] ?: 0L
        return moments.filter { it.createdAt > seen }.minByOrNull { it.createdAt } ?: moments.first()
    }

    fun storyView(ch: Ch): J? {
        val moments = actualMoments(ch).takeIf { it.isNotEmpty() } ?: return null
        val m = currentMoment(ch, moments)
        val img = momentImage(m)
        val author = s.user(m.owner)!!
        return mapOf("channel_key" to ch.json(), "channel_image" to channelImg(ch)?.url, "channel_name" to channelName(ch),
            "favorite" to s.isFavorite(me, ch), "likes" to moments.sumOf { it.likes.size }, "size" to moments.size,
            "views" to moments.sumOf { it.views.size }, "moment_key" to m.key, "moment_image" to img?.url,
            "moment_poster_name" to author.username, "moment_author_image" to profileImage(userImg(author)),
            "moment_image_dimensions" to img?.dims, "last_moment_created_at" to moments.first().createdAt,
            "last_viewed_moment_created_at" to s.momentViewsSeen[me.orEmpty() to ch.id], "moment_created_at" to m.createdAt)
    }

    fun momentChannel(ch: Ch, v2: Boolean): J? {
        val moments = actualMoments(ch).takeIf { it.isNotEmpty() } ?: return null
        val m = currentMoment(ch, moments)
        val img = momentImage(m)
        val author = s.user(m.owner)!!
        return mapOf("channel_key" to ch.json(), "channel_name" to channelName(ch),
            "channel_image" to channelImg(ch).let { if (v2) profileImage(it) else it?.url },
            "moment_image" to img?.url, "moment_image_dimensions" to img?.dims, "moment_created_at" to m.createdAt,
            "multichannel_key" to s.collectionOf(me, ch), "last_moment_created_at" to moments.first().createdAt,
            "moment_poster_name" to author.username, "moment_author_image" to profileImage(userImg(author)),
            "last_viewed_moment_created_at" to s.momentViewsSeen[me.orEmpty() to ch.id], "moment_key" to m.key,
            "favorite" to s.isFavorite(me, ch), "size" to moments.size)
    }
}
