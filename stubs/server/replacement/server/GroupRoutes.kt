/*
 * Groups of the replacement backend server (see Main.kt): creation with the S3-style image upload
 * policy, editing, the group image, members, invitations, join requests, following, favourites,
 * leaving, deleting and the group lists.
 */
package replacement.server

import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

const val BUCKET = "replacement-uploads"

fun whoCanInvite(s: String?) = s?.lowercase()?.takeIf { it in listOf("owner", "admin", "writer", "all_members") } ?: "all_members"

/** Whether [inviter] may invite [u], by u's invite_to_user_group_access setting. */
fun Store.invitable(inviter: String, u: User) = !blocked(inviter, u.key) && when (u.inviteAccess) {
    "no_one" -> false
    "followers" -> follows(inviter, u.key)
    "mutual_followers" -> mutual(inviter, u.key)
    else -> true
}

fun Call.invite(g: Group, keys: Collection<String>) {
    for (k in keys) {
        val u = store.userOrThrow(k)
        if (u.key in g.members || u.key in g.invites) continue
        if (!store.invitable(me.key, u)) denied("${u.username} can't be invited", "user_group_access_denied")
        g.invites[u.key] = Invite(me.key, now(), store.nextInviteVersion())
    }
}

fun Store.join(g: Group, u: String) {
    if (u in g.members) return
    g.members[u] = "writer"
    g.invites.remove(u)
    g.joinRequests.remove(u)
    g.members.filter { it.value == "owner" || it.value == "admin" }.keys.forEach { notify(it, "new_user_group_member_added", u, group = g.key) }
}

/** A link to an object the server stored through its S3-style upload, as its own URL. */
fun Call.ownS3Link(link: String): String {
    val path = link.substringAfter("/$BUCKET/", "")
    return if (path.isNotEmpty() && store.s3Objects.containsKey("$BUCKET/$path")) "$base/s3/$BUCKET/$path" else link
}

fun groupRoutes(r: Router) {
    r.on("POST", "rpc-rest/UserGroups.CreateUserGroup.V1") {
        val u = me
        val g = Group(randomKey(), u.key, now())
        g.name = body.req("name").trim().takeIf { it.isNotEmpty() } ?: bad("name is required")
        g.isPrivate = body.bool("is_private") ?: false
        g.description = body.str("description")
        g.location = body.str("location")
        g.website = body.str("website")
        g.whoCanInvite = whoCanInvite(body["settings"].str("who_can_invite"))
        g.allowJoinRequests = body["settings"].bool("allow_join_requests") ?: true
        g.imageLink = body.str("group_image_link")?.let { ownS3Link(it) }
        g.members[u.key] = "owner"
        if (body.bool("favorite") == true) g.favorites += u.key
        store.groups[g.key] = g
        invite(g, body.strings("members"))
        mapOf("user_group_key" to g.key)
    }
    r.on("POST", "rpc-rest/UserGroups.UpdateUserGroup.V2") {
        val g = store.groupOrThrow(body.req("group_key"))
        body.bool("favorite")?.let { if (it) g.favorites += me.key else g.favorites -= me.key }
        val edits = listOf("name", "description", "location", "website", "settings", "group_image_key").any { body.has(it) && !body[it].isNull }
        if (edits && !v.isAdmin(g)) throw ApiError(403, "user_group_access_denied", "only admins edit the group")
        body.update("name")?.let { g.name = it.value?.asText()?.takeIf { n -> n.isNotBlank() } ?: bad("name can't be empty") }
        body.update("description")?.let { g.description = it.value?.asText() }
        body.update("location")?.let { g.location = it.value?.asText() }
        body.update("website")?.let { g.website = it.value?.asText() }
        body["settings"].update("who_can_invite")?.let { g.whoCanInvite = whoCanInvite(it.value?.asText()) }
        body.update("group_image_key")?.let { up ->
            val key = up.value?.asText()
            if (key == null) { g.image = null; g.imageLink = null } else {
                val m = store.media[key]?.takeIf { it.owner == me.key && it.purpose == "group" && it.target == g.key } ?: notFound("not_found", "no such media")
                if (!m.processed) process(m)
                g.image = m.key
            }
        }
        Unit
    }
    r.on("POST", "rpc-rest/Media.CreateUserGroupImageUploadURL.V1") {
        val g = store.groupOrThrow(body.req("user_group_key"))
        if (!v.isAdmin(g)) throw ApiError(403, "user_group_access_denied", "only admins change the image")
        val m = newMedia("group", g.key)
        mapOf("key" to m.key, "url" to uploadUrl(m, "file"))
    }
    r.on("GET", "images-repository/upload-policy/temp/multi") {
        me
        val at = ZonedDateTime.now(ZoneOffset.UTC)
        (1..(q("limit")?.toIntOrNull() ?: 1).coerceIn(1, 10)).map {
            val prefix = "tmp/${randomKey(20)}."
            // The encoded policy holds an expiration in epoch milliseconds, a bucket and a prefix,
            // unlike an Amazon S3 POST policy, which gives its expiration as an ISO 8601 time and
            // its rules in a conditions list.
            val policy = java.util.Base64.getEncoder().encodeToString(json.writeValueAsBytes(
                mapOf("expiration" to now() + 3_600_000, "bucket" to BUCKET, "prefix" to prefix)))
            mapOf("key" to "replacement", "policy" to policy, "signature" to hmac(store.secret, policy), "bucket" to BUCKET,
                "filename_prefix" to prefix, "acl" to "public-read", "region_code" to "local",
                "date_now" to at.format(DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss'Z'")),
                "date_now_raw" to at.format(DateTimeFormatter.ofPattern("yyyyMMdd")))
        }
    }
    r.on("DELETE", "user-groups/{}") {
        val g = store.groupOrThrow(p())
        if (g.owner != me.key) throw ApiError(403, "user_group_access_denied", "only the owner deletes the group")
        g.deleted = true
        Unit
    }
    r.on("POST", "user-groups/{}/members/remove") {
        val g = store.groupOrThrow(p())
        if (!v.isAdmin(g)) throw ApiError(403, "user_group_access_denied", "only admins remove members")
        body.strings("members").filter { g.members[it] != "owner" }.forEach { g.members.remove(it) }
        Unit
    }
    r.on("POST", "rpc-rest/UserGroups.GetUsersToInvite.V1") {
        val u = me
        val g = body.str("group_key")?.let { store.groupOrThrow(it) }
        val list = (store.followers(u.key) + store.followed(u.key)).distinct().mapNotNull { store.user(it) }
            .filter { it.active && it.key != u.key && it.matches(body.str("with_name")) }
        page(list) {
            val member = g != null && it.key in g.members
            val invited = g != null && it.key in g.invites
            mapOf("user" to v.userMeta(it), "can_be_invited" to (!member && !invited && store.invitable(u.key, it)),
                "already_member" to member, "invited" to invited)
        }
    }
    r.on("POST", "rpc-rest/UserGroups.InviteUsers.V1") {
        val g = store.groupOrThrow(body.req("group_key"))
        if (!v.canInvite(g)) throw ApiError(403, "user_group_access_denied", "you can't invite to this group")
        invite(g, body.strings("users_to_invite"))
        Unit
    }
    r.on("POST", "rpc-rest/UserGroups.CancelInvites.V1") {
        val g = store.groupOrThrow(body.req("group_key"))
        body.strings("users_to_cancel").forEach { k -> if (g.invites[k]?.by == me.key || v.isAdmin(g)) g.invites.remove(k) }
        Unit
    }
    r.on("POST", "rpc-rest/UserGroups.GetMembers.V1") {
        val g = store.groupOrThrow(body.req("group_key"))
        val list = if (!v.seesMembers(g)) emptyList() else g.members.entries.mapNotNull { (k, type) -> store.user(k)?.let { it to type } }
            .filter { it.first.active && it.first.matches(body.str("with_name")) }
        page(list) { (u, type) -> mapOf("member_type" to type, "user" to v.userMeta(u)) }
    }
    r.on("PUT", "user-groups/{}/follow") {
        val g = store.groupOrThrow(p())
        g.followers.putIfAbsent(me.key, now())
        Unit
    }
    r.on("PUT", "user-groups/{}/unfollow") { store.groupOrThrow(p()).followers.remove(me.key); Unit }
    r.on("GET", "user-groups/{}") { me; v.groupView(store.groupOrThrow(p())) }
    r.on("POST", "rpc-rest/UserGroups.GetProfile.V2") {
        me
        val g = store.groupOrThrow(body.req("group_key"))
        val ch = Ch("user_group", g.key)
        mapOf("user_group" to v.groupViewV2(g), "has_posts" to store.channelPosts(me.key, ch).isNotEmpty(),
            "multichannel_key" to store.collectionOf(me.key, ch), "story_info" to v.storyView(ch))
    }
    r.on("POST", "rpc-rest/UserGroups.AddJoinRequest.V1") {
        val u = me
        val g = store.groupOrThrow(body.req("group_key"))
        when {
            u.key in g.members -> {}
            u.key in g.invites || !g.isPrivate -> store.join(g, u.key)
            !g.allowJoinRequests -> throw ApiError(403, "user_group_access_denied", "the group takes no join requests")
            else -> g.joinRequests.getOrPut(u.key) { Invite(u.key, now(), store.nextInviteVersion()) }
        }
        Unit
    }
    r.on("POST", "rpc-rest/UserGroups.CancelJoinRequest.V1") { store.groupOrThrow(body.req("group_key")).joinRequests.remove(me.key); Unit }
    r.on("POST", "user-groups/{}/leave") {
        val g = store.groupOrThrow(p())
        if (g.owner == me.key) bad("the owner can't leave the group")
        g.members.remove(me.key)
        Unit
    }
    r.on("POST", "user-groups/{}/favorite") { store.groupOrThrow(p()).favorites += me.key; Unit }
    r.on("DELETE", "user-groups/{}/favorite") { store.groupOrThrow(p()).favorites -= me.key; Unit }
    r.on("POST", "rpc-rest/UserGroups.AcceptInvite.V1") {
        val u = me
        val g = store.groupOrThrow(body.req("group_key"))
        val invite = g.invites[u.key] ?: notFound("not_found", "no invitation to ${g.name}")
        store.join(g, u.key)
        store.notify(invite.by, "accepted_user_group_invite", u.key, group = g.key)
        Unit
    }
    r.on("POST", "rpc-rest/UserGroups.RejectInvite.V1") { store.groupOrThrow(body.req("group_key")).invites.remove(me.key); Unit }
    r.on("POST", "rpc-rest/UserGroups.ApproveJoinRequests.V1") {
        val g = store.groupOrThrow(body.req("group_key"))
        if (!v.isAdmin(g)) throw ApiError(403, "user_group_access_denied", "only admins approve requests")
        body.strings("users_to_approve").filter { it in g.joinRequests }.forEach {
            store.join(g, it)
            store.notify(it, "approved_user_group_join_request", me.key, group = g.key)
        }
        Unit
    }
    r.on("POST", "rpc-rest/UserGroups.RejectJoinRequests.V1") {
        val g = store.groupOrThrow(body.req("group_key"))
        if (!v.isAdmin(g)) throw ApiError(403, "user_group_access_denied", "only admins reject requests")
        body.strings("users_to_reject").forEach { g.joinRequests.remove(it) }
        Unit
    }
    r.on("POST", "rpc-rest/UserGroups.GetPersonalUserGroups.V1") {
        page(store.groups.values.filter { !it.deleted && me.key in it.members }) { v.groupView(it) }
    }
    r.on("POST", "rpc-rest/UserGroups.GetForeignUserGroups.V1") {
        val target = store.userOrThrow(body.req("user_key"))
        page(store.groups.values.filter { !it.deleted && target.key in it.members && (!it.isPrivate || me.key in it.members) }) { v.groupView(it) }
    }
    r.on("POST", "rpc-rest/UserGroups.GetGroupsForPosting.V1") {
        page(store.groups.values.filter { !it.deleted && v.canPost(it) }) { v.groupMeta(it) }
    }
    r.on("POST", "rpc-rest/UserGroups.GetFollowers.V1") {
        val g = store.groupOrThrow(body.req("group_key"))
        page(if (v.seesMembers(g)) g.followers.keys.mapNotNull { store.user(it) }.filter { it.active } else emptyList()) { v.userMeta(it) }
    }
    r.on("POST", "rpc-rest/UserGroups.GetSuggestedUserGroupsWithLastMedia.V1") {
        val u = me
        val list = store.groups.values.filter { !it.deleted && !it.isPrivate && u.key !in it.members && u.key !in it.followers }
            .mapNotNull { g ->
                val posts = store.channelPosts(u.key, Ch("user_group", g.key))
                    .filter { p -> body.str("category") == null || v.original(p).category == body.str("category") }
                val media = posts.firstNotNullOfOrNull { p -> v.original(p).media.firstNotNullOfOrNull { store.media[it]?.takeIf { m -> m.bytes != null } } }
                media?.let { Triple(g, it, posts.size) }
            }.sortedByDescending { it.third }
        page(if (body.bool("shuffle") == true) list.shuffled() else list) { (g, m, _) -> mapOf("user_group" to v.groupMeta(g), "media" to v.mediaView(m)) }
    }
}
