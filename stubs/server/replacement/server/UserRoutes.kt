/*
 * Profiles and the social graph of the replacement backend server (see Main.kt): personal and
 * foreign profiles, settings, following and follow requests, favourites, blocking, follower lists,
 * suggested users, the profile image, the personal-data export, complaints and feedback.
 */
package replacement.server

fun User.matches(name: String?) = name.isNullOrBlank() || username.contains(name, true) || fullName?.contains(name, true) == true

fun Views.settings(u: User): J = mapOf(
    "notifications" to mapOf("push" to u.push.toMap()),
    "profile" to mapOf("language" to u.language, "currency" to "EUR", "timezone" to u.timezone, "allow_auto_play" to true),
    "privacy_settings" to mapOf("post_share_access_default" to "everyone", "post_geo_location_enabled_default" to true,
        "moment_post_sharing_enabled" to true, "send_chat_message_access" to "everyone", "online_status_access" to "everyone",
        "invite_to_user_group_access" to u.inviteAccess, "allow_tagging" to true, "review_tags" to false),
    "agreements" to mapOf("show_in_suggested_users" to u.showInSuggested, "analytic_events_tracking" to u.analytics),
    "version" to u.settingsVersion)

fun Views.personalProfile(u: User): J {
    val st = stats(u)
    return mapOf(
        "basic" to mapOf("location" to u.location, "website" to u.website, "banned" to u.banned, "deactivated" to u.deactivated,
            "is_private" to u.isPrivate, "confirmed_identity" to u.hasConfirmedIdentity, "about" to u.about,
            "profile_image" to legacyImage(userImg(u)), "full_name" to u.fullName, "username" to u.username, "key" to u.key),
        "social" to mapOf("joined_private_user_groups" to s.groups.values.count { !it.deleted && it.isPrivate && u.key in it.members },
            "joined_user_groups" to st["joined_user_groups"], "followed_user_groups" to st["followed_user_groups"],
            "followed_hashtags" to st["followed_hashtags"], "following" to st["followed_users"], "followers" to st["followers"]),
        "settings" to settings(u),
        "story_info" to storyView(Ch("user", u.key)))
}

fun Views.foreignProfile(u: User): J {
    val ch = Ch("user", u.key)
    val st = stats(u)
    val story = if (canSeeProfile(u)) storyView(ch) else null
    val seen = s.momentViewsSeen[viewer?.key.orEmpty() to ch.id] ?: 0L
    return mapOf(
        "basic" to mapOf("key" to u.key, "username" to u.username, "full_name" to u.fullName, "profile_image" to legacyImage(userImg(u)),
            "about" to u.about, "is_private" to u.isPrivate, "website" to u.website, "location" to u.location,
            "multichannel_key" to s.collectionOf(viewer?.key, ch), "deactivated" to u.deactivated, "banned" to u.banned),
        "social" to mapOf("followers" to st["followers"], "following" to st["followed_users"],
            "boards" to s.multichannels.values.count { !it.deleted && it.owner == u.key },
            "posts" to s.posts.values.count { it.live && it.owner == u.key && it.role == "regular" },
            "followed_hashtags" to st["followed_hashtags"], "followed_user_groups" to st["followed_user_groups"],
            "joined_user_groups" to st["joined_user_groups"]),
        "statuses" to mapOf("has_new_stories" to ((story?.get("last_moment_created_at") as Long? ?: 0L) > seen),
            "has_stories" to (story != null), "online" to online(u)),
        "following_info" to following(u), "blocking_info" to blocking(u), "story_info" to story)
}

fun userRoutes(r: Router) {
    r.on("POST", "rpc-rest/Users.GetPersonalProfile.V1") { v.personalProfile(me) }
    r.on("POST", "rpc-rest/Users.GetProfileById.V2") { me; v.foreignProfile(store.userOrThrow(body.req("id"))) }
    r.on("POST", "rpc-rest/Users.GetProfileByName.V2") {
        me
        v.foreignProfile(store.userByName(body.req("username"))?.takeIf { !it.deactivated } ?: notFound("user_not_found"))
    }
    r.on("GET", "personal/settings") { v.settings(me) }

    r.on("PUT", "users/{}/follow") {
        val u = me
        val target = store.userOrThrow(p())
        if (target.key == u.key) bad("can't follow yourself")
        if (store.blocked(u.key, target.key)) denied("blocked", "blocked")
        when {
            store.follows(u.key, target.key) -> "followed"
            target.isPrivate -> {
                store.followRequests.getOrPut(u.key to target.key) { Invite(u.key, now(), store.nextInviteVersion()) }
                "requested"
            }
            else -> {
                store.follows[u.key to target.key] = now()
                store.notify(target.key, "following", u.key)
                "followed"
            }
        }
    }
    r.on("PUT", "users/{}/unfollow") {
        store.follows.remove(me.key to p())
        store.favoriteUsers.remove(me.key to p())
        Unit
    }
    r.on("POST", "users/{}/following/cancel") { store.followRequests.remove(me.key to p()); Unit }
    r.on("PUT", "users/{}/following/accept") {
        val u = me
        store.followRequests.remove(p() to u.key) ?: notFound("not_found", "no follow request from ${p()}")
        store.follows[p() to u.key] = now()
        store.notify(p(), "accepted_follow_request", u.key)
        store.notify(u.key, "following", p())
        Unit
    }
    r.on("POST", "users/{}/following/reject") { store.followRequests.remove(p() to me.key); Unit }
    r.on("POST", "users/{}/following/favorite") {
        if (!store.follows(me.key, p())) bad("follow the user first")
        store.favoriteUsers += me.key to p()
        Unit
    }
    r.on("DELETE", "users/{}/following/favorite") { store.favoriteUsers.remove(me.key to p()); Unit }
    r.on("POST", "users/{}/block") {
        val u = me
        val target = store.userOrThrow(p())
        if (target.key == u.key) bad("can't block yourself")
        store.blocks += u.key to target.key
        for (pair in listOf(u.key to target.key, target.key to u.key)) {
            store.follows.remove(pair); store.followRequests.remove(pair); store.favoriteUsers.remove(pair)
        }
        Unit
    }
    r.on("POST", "users/{}/unblock") { store.blocks.remove(me.key to p()); Unit }

    r.on("GET", "personal/followers") {
        val u = me
        val mutual = q("onlyMutual") == "true"
        val list = store.followers(u.key).mapNotNull { store.user(it) }
            .filter { it.active && it.matches(q("withName")) && (!mutual || store.follows(u.key, it.key)) }
        val (slice, cursor) = setPage(list)
        mapOf("users" to slice.map { v.userView(it) }, "size" to list.size, "cursor" to cursor)
    }
    r.on("POST", "rpc-rest/Users.GetFollowers.V1") {
        me
        val target = store.userOrThrow(body.req("user_key"))
        val list = if (!v.canSeeProfile(target)) emptyList() else store.followers(target.key).mapNotNull { store.user(it) }
            .filter { it.active && it.matches(body.str("with_name")) && (body.bool("only_mutual") != true || store.follows(target.key, it.key)) }
        page(list) { v.userMeta(it) }
    }
    r.on("POST", "rpc-rest/Users.GetFollowed.V1") {
        me
        val target = store.userOrThrow(body.req("user_key"))
        val list = if (!v.canSeeProfile(target)) emptyList() else store.followed(target.key).mapNotNull { store.user(it) }
            .filter { it.active && it.matches(body.str("with_name")) && (body.bool("only_mutual") != true || store.follows(it.key, target.key)) }
        page(list) { v.userMeta(it) }
    }
    r.on("POST", "rpc-rest/Users.GetSuggestedUsers.V1") {
        val u = me
        val category = body.str("category")
        val list = store.users.values.filter {
            it.active && it.key != u.key && it.showInSuggested && !store.follows(u.key, it.key) && !store.blocked(u.key, it.key) &&
                (category == null || store.posts.values.any { p -> p.live && p.owner == it.key && p.category == category })
        }.sortedWith(compareByDescending<User> { store.followers(it.key).size }.thenByDescending { it.createdAt })
        page(if (body.bool("shuffle") == true) list.shuffled() else list) { v.userMeta(it) }
    }
    r.on("POST", "rpc-rest/Users.GetPersonalBlockedUsers.V1") {
        val u = me
        page(store.blocks.filter { it.first == u.key }.mapNotNull { store.user(it.second) }) { v.userMeta(it) }
    }
    r.on("POST", "rpc-rest/Users.UpdateUser.V1") {
        val u = me
        body["general"]?.let { g ->
            g.update("username")?.let { up ->
                val name = up.value?.asText()?.trim() ?: bad("username can't be removed")
                if (!usernamePattern.matches(name)) bad("a username has letters, digits, dots, hyphens or underscores")
                store.userByName(name)?.takeIf { it != u }?.let { bad("username is taken", "username_already_exists") }
                u.username = name
            }
            g.update("full_name")?.let { u.fullName = it.value?.asText() }
            g.update("location")?.let { u.location = it.value?.asText() }
            g.update("website")?.let { u.website = it.value?.asText() }
            g.update("about")?.let { u.about = it.value?.asText() }
            g.update("is_private")?.let { up ->
                u.isPrivate = up.value?.asBoolean() ?: false
                if (!u.isPrivate) store.followRequests.keys.filter { it.second == u.key }.forEach {
                    store.followRequests.remove(it); store.follows[it] = now(); store.notify(it.first, "accepted_follow_request", u.key)
                }
            }
            g.update("timezone")?.let { up -> up.value?.asText()?.let { u.timezone = it } }
        }
        body["privacy_settings"].update("invite_to_user_group_access")?.let { up -> u.inviteAccess = up.value?.asText() ?: "followers" }
        body["agreements"]?.let { a ->
            a.update("show_in_suggested_users")?.let { u.showInSuggested = it.value?.asBoolean() ?: true }
            a.update("analytic_events_tracking")?.let { u.analytics = it.value?.asBoolean() ?: true }
        }
        body["notifications"]?.get("push")?.let { push ->
            push.fieldNames().forEach { name ->
                push.update(name)?.let { up -> up.value?.let { u.push[name] = if (it.isBoolean) it.asBoolean() else it.asText() } }
            }
        }
        u.settingsVersion++
        Unit
    }
    r.on("POST", "rpc-rest/Users.UpdateProfileImage.V1") {
        val u = me
        val m = store.media[body.req("media_key")]?.takeIf { it.owner == u.key && it.purpose == "avatar" } ?: notFound("not_found", "no such media")
        if (!m.processed) process(m)
        if (m.video) bad("a profile image must be an image")
        u.image = m.key
        Unit
    }
    r.on("POST", "rpc-rest/Users.DeleteProfileImage.V1") { me.image = null; Unit }
    r.on("GET", "users/{}/followed-user-groups") {
        me
        val target = store.userOrThrow(p())
        val list = if (!v.canSeeProfile(target)) emptyList() else store.groups.values.filter { !it.deleted && target.key in it.followers }
        val (slice, cursor) = setPage(list)
        mapOf("groups" to slice.map { v.groupView(it) }, "size" to list.size, "cursor" to cursor)
    }
    r.on("GET", "personal/user-data") {
        val e = me.dataExport
        mapOf("state" to e?.let {
            mapOf("user_key" to me.key, "expires_at" to java.time.Instant.ofEpochMilli(it.created + 7 * 86_400_000L).toString(),
                "created" to java.time.Instant.ofEpochMilli(it.created).toString(), "stage" to it.stage, "result" to "$base/exports/${it.token}.json")
        })
    }
    r.on("POST", "personal/user-data") {
        val u = me
        val export = mapOf("profile" to v.personalProfile(u), "identities" to listOfNotNull(u.email, u.phone),
            "posts" to store.posts.values.filter { it.owner == u.key && !it.deleted && !it.draft }.map { v.postView(it) },
            "comments" to store.comments.values.filter { it.author == u.key && !it.deleted }.map { mapOf("post" to it.post, "text" to it.text, "created_at" to it.createdAt) },
            "followers" to store.followers(u.key), "following" to store.followed(u.key))
        u.dataExport = DataExport(randomKey(24), now(), "done", json.writeValueAsBytes(export))
        Unit
    }
    r.on("POST", "complaints") {
        store.complaints += mapOf("by" to me.key, "entity_key" to body.req("entity_key"), "reason" to body.req("reason"),
            "issuer_comment" to body.str("issuer_comment"), "child_entity_key" to body.str("child_entity_key"), "at" to now())
        Unit
    }
    r.on("POST", "feedbacks") {
        store.feedbacks += mapOf("by" to me.key, "value" to body.req("value"), "feedback_type" to body.str("feedback_type"), "at" to now())
        Unit
    }
}
