/*
 * Notifications of the replacement backend server (see Main.kt): the activity log raised by likes,
 * comments, replies, mentions, shares, follows and group events; the invitations (follow
 * requests, group invitations and join requests); read versions, unseen counts and devices.
 */
package replacement.server

fun Views.postData(p: Post): J = mapOf("post_key" to p.key, "image" to (postImage(p)?.url ?: ""), "post_role" to p.role, "caption" to original(p).caption)

/** One log entry as its NotificationViewV2 subtype, or null when what it names is gone. */
fun Views.notice(n: Notice): J? {
    val actor = s.user(n.actor)?.takeIf { it.active } ?: return null
    val post = n.post?.let { s.post(it)?.takeIf { p -> s.canSee(viewer?.key, p) } ?: return null }
    val comment = n.comment?.let { s.comments[it]?.takeIf { c -> !c.deleted } ?: return null }
    val group = n.group?.let { s.group(it) ?: return null }
    val head = mapOf("notification_type" to n.type, "version" to n.version, "timestamp" to n.at)
    return head + when (n.type) {
        "post_like" -> mapOf("post" to postData(post!!), "total_count" to post.likes.size,
            "last_users" to post.likes.keys.reversed().take(3).mapNotNull { s.user(it) }.map { userMeta(it) })
        "post_comment", "post_comment_mention" -> mapOf("post" to postData(post!!), "comment_key" to comment!!.key,
            "comment_text" to comment.text, "comment_author" to userMeta(actor))
        "post_comment_reply" -> mapOf("post" to postData(post!!), "comment_key" to comment!!.key, "parent_comment_key" to comment.parent,
            "comment_text" to comment.text, "comment_author" to userMeta(actor))
        "post_caption_mention" -> mapOf("post" to postData(post!!), "actor" to userMeta(actor))
        "post_share" -> mapOf("post" to postData(post!!), "post_owner" to userMeta(actor))
        "following", "accepted_follow_request" -> mapOf("actor" to userMeta(actor))
        "approved_user_group_join_request" -> mapOf("group" to groupMeta(group!!))
        "accepted_user_group_invite" -> mapOf("invited_user" to userMeta(actor), "group" to groupMeta(group!!))
        "new_user_group_member_added" -> mapOf("new_member" to userMeta(actor), "group" to groupMeta(group!!))
        else -> return null
    }
}

/** The open invitations of [u], newest first: follow requests, group invitations, join requests to groups u runs. */
fun Views.invitations(u: User): List<J> {
    val list = mutableListOf<J>()
    s.followRequests.filter { it.key.second == u.key }.forEach { (pair, inv) ->
        s.user(pair.first)?.takeIf { it.active }?.let {
            list += mapOf("notification_type" to "follow_request", "version" to inv.version, "timestamp" to inv.at, "actor" to userMeta(it))
        }
    }
    s.groups.values.filter { !it.deleted }.forEach { g ->
        g.invites[u.key]?.let { inv ->
            s.user(inv.by)?.let { list += mapOf("notification_type" to "user_group_invite", "version" to inv.version, "timestamp" to inv.at,
                "group" to groupMeta(g), "inviter" to userMeta(it)) }
        }
        if (isAdmin(g, u.key)) g.joinRequests.forEach { (k, inv) ->
            s.user(k)?.takeIf { it.active }?.let { list += mapOf("notification_type" to "user_group_join_request", "version" to inv.version,
                "timestamp" to inv.at, "group" to groupMeta(g), "requester" to userMeta(it)) }
        }
    }
    return list.sortedByDescending { it["version"] as Long }
}

fun notificationRoutes(r: Router) {
    r.on("POST", "rpc-rest/Notifications.GetNotifications.V2") {
        val u = me
        val list = store.notices[u.key].orEmpty().reversed().mapNotNull { v.notice(it) }
        mapOf("notifications" to page(list) { it }, "size" to list.size, "current_version" to u.notifVersion,
            "last_seen_version" to u.seenNotifVersion)
    }
    r.on("POST", "rpc-rest/Notifications.GetInvitations.V1") {
        val u = me
        val list = v.invitations(u)
        mapOf("invitations" to page(list) { it }, "size" to list.size,
            "current_version" to (list.maxOfOrNull { it["version"] as Long } ?: 0L), "last_seen_version" to u.seenInviteVersion)
    }
    r.on("POST", "notifications/read") { me.seenNotifVersion = maxOf(me.seenNotifVersion, body["version"]?.asLong() ?: me.notifVersion); Unit }
    r.on("POST", "invitations/read") { me.seenInviteVersion = maxOf(me.seenInviteVersion, body["version"]?.asLong() ?: 0L); Unit }
    r.on("GET", "notifications/version") {
        val u = me
        val notices = store.notices[u.key].orEmpty().filter { v.notice(it) != null }
        val invites = v.invitations(u)
        mapOf("current_notification_version" to u.notifVersion, "last_seen_notification_version" to u.seenNotifVersion,
            "current_invitation_version" to (invites.maxOfOrNull { it["version"] as Long } ?: 0L),
            "last_seen_invitation_version" to u.seenInviteVersion,
            "unseen_notification_count" to notices.count { it.version > u.seenNotifVersion },
            "unseen_invitation_count" to invites.count { (it["version"] as Long) > u.seenInviteVersion })
    }
    r.on("POST", "rpc-rest/Notifications.UpdateDevice.V1") {
        val device = body["device"] ?: bad("device is required")
        @Suppress("UNCHECKED_CAST")
        me.devices[device.req("device_id")] = device["supported_notifications"]?.map { json.convertValue(it, Map::class.java) as Map<String, Any?> } ?: emptyList()
        Unit
    }
    r.on("DELETE", "notifications/devices/{}") { me.devices.remove(p()); Unit }
}
