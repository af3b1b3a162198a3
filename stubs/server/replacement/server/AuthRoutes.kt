/*
 * Accounts of the replacement backend server (see Main.kt): proof-of-work challenges, confirmation
 * codes, identity tokens, registration, log-in by email or phone and password, social sign-in,
 * access and refresh tokens, log-out, deactivation and activation, identities, passwords, the
 * privacy-policy status and the install-referrer look-up.
 */
package replacement.server

import java.util.BitSet

/** A token answer as the app's Tokens reads it: expires_in in milliseconds. */
fun tokensJson(t: Tokens) = mapOf("refresh_token" to t.refresh, "access_token" to t.access, "expires_in" to (t.accessExpires - now()))

fun isEmail(identity: String) = identity.contains('@')

/** The check the app's IdentityConfirmationWorker solves: "bits:data:salt:n" whose SHA-1 starts with [bits] zero bits. */
fun powValid(value: String, bits: Int): Boolean {
    val hash = BitSet.valueOf(sha1(value.toByteArray(Charsets.UTF_8)))
    return (0 until bits).none { hash[it / 8 * 8 + (7 - it % 8)] }
}

fun Store.useIdentityToken(token: String?, identity: String): Boolean {
    val (id, expires) = identityTokens[token ?: return false] ?: return false
    if (id != normalizeIdentity(identity) || expires < now()) return false
    identityTokens.remove(token)
    return true
}

fun Store.deactivatedError(u: User): Nothing =
    throw ApiError(403, "user_deactivated_login_attempt", "account is deactivated", u.activationCode)

fun Store.login(u: User): Map<String, Any?> {
    if (u.banned) throw ApiError(403, "user_banned", "account is banned")
    if (u.deactivated) deactivatedError(u)
    u.lastActive = now()
    return tokensJson(issueTokens(u))
}

fun authRoutes(r: Router) {
    r.on("POST", "access-token") {
        val t = store.refresh(body.req("token")) ?: throw ApiError(401, "access_token_invalid", "refresh token unknown or expired")
        val u = store.user(t.user)!!
        if (u.deactivated) { store.revokeAll(u.key); throw ApiError(401, "user_deactivated", "account is deactivated", u.activationCode) }
        tokensJson(t)
    }
    r.on("POST", "logout") {
        store.refreshTokens.remove(body.req("token"))?.let { store.tokens.remove(it.access) }
        Unit
    }
    r.on("POST", "activate") {
        val code = body.req("code")
        val u = store.users.values.firstOrNull { it.deactivated && it.activationCode == code } ?: bad("unknown activation code", "invalid_code")
        u.deactivated = false
        u.activationCode = null
        Unit
    }
    r.on("DELETE", "users") {
        val u = me
        u.deactivated = true
        u.activationCode = randomKey(24)
        store.revokeAll(u.key)
        Unit
    }
    r.on("POST", "pow") {
        val data = body.req("data")
        val salt = randomKey(16)
        store.powChallenges[salt] = data to now() + 10 * 60_000
        mapOf("bits" to store.powBits, "data" to data, "salt" to salt)
    }
    r.on("POST", "rpc-rest/Auth.SendConfirmationCode.V1") {
        val identity = body.req("identity")
        val pow = body.req("pow")
        val parts = pow.split(':')
        val challenge = parts.getOrNull(2)?.let { store.powChallenges[it] }
        if (parts.size != 4 || parts[0] != store.powBits.toString() || challenge == null || challenge.first != identity ||
            challenge.second < now() || !powValid(pow, store.powBits)) bad("proof of work does not check", "invalid_code")
        store.powChallenges.remove(parts[2])
        val id = normalizeIdentity(identity)
        store.codes[id]?.let { old ->
            val wait = old.sentAt + 30_000 - now()
            if (wait > 0) return@on mapOf("result" to "delayed", "delay" to wait)
        }
        val code = (100000 + random.nextInt(900000)).toString()
        store.codes[id] = Code(code, now() + 15 * 60_000, now())
        store.mail(id, "Your confirmation code: $code")
        println("[replacement server] confirmation code for $id: $code")
        mapOf("result" to "sent", "delay" to null)
    }
    r.on("POST", "rpc-rest/Auth.VerifyConfirmationCode.V1") {
        val id = normalizeIdentity(body.req("identity"))
        val code = store.codes[id]?.takeIf { it.expires > now() }
        if (code == null || code.code != body.req("code")) bad("wrong or expired code", "invalid_code")
        store.codes.remove(id)
        val token = randomKey(32)
        store.identityTokens[token] = id to now() + 30 * 60_000
        mapOf("user_identity_token" to token)
    }
    r.on("POST", "rpc-rest/Auth.GetUserStateInfoByEmail.V1") { userState(store.userByIdentity(body.asText())) }
    r.on("POST", "rpc-rest/Auth.GetUserStateInfoByMobileNumber.V1") { userState(store.userByIdentity(body.asText())) }
    r.on("POST", "rpc-rest/Auth.GetUserStateInfoByUsername.V1") { userState(store.userByName(body.asText().trim())) }
    r.on("POST", "rpc-rest/Auth.RegisterUser.V2") { register(this) }
    r.on("POST", "rpc-rest/Auth.Login.V1") {
        val u = store.userByIdentity(body.req("identity")) ?: bad("wrong identity or password", "wrong_passwords")
        if (u.passwordHash == null) bad("this account signs in another way", "wrong_authentication_method")
        if (!store.checkPassword(u, body.req("password"))) bad("wrong identity or password", "wrong_passwords")
        store.login(u)
    }
    for (provider in listOf("google", "facebook", "vk")) r.on("POST", "oauth/$provider") {
        val token = body.req("token")
        val socialId = body.req("id")
        val known = store.oauthTokens[token]
        if (provider == "google" && (known == null || known.first != "google" || known.third < now()))
            bad("unknown Google token", "oauth_token_is_invalid")
        val u = store.users.values.firstOrNull { it.social[provider] == socialId }
        if (u != null) return@on mapOf("action" to "sign_in", "tokens" to store.login(u), "profile" to null, "token" to null)
        val regToken = randomKey(32)
        store.oauthTokens[regToken] = Triple(provider, socialId, now() + 30 * 60_000)
        mapOf("action" to "sign_up", "tokens" to null, "token" to regToken, "profile" to mapOf("social_id" to socialId,
            "verified" to false, "full_name" to null, "first_name" to null, "last_name" to null,
            "profile_image_url" to null, "gender" to null, "email" to null))
    }
    r.on("POST", "oauth/google/verify") {
        val code = body.req("code")
        val token = randomKey(32)
        // Nothing is sent to Google here, unlike a real Google authorization-code exchange, which
        // hands the code to Google's token endpoint. Instead the id is the first 20 characters of
        // the unpadded URL-safe Base64 of the code's SHA-1, so the same code always gives the same
        // id.
        val id = java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(sha1(code.toByteArray())).take(20)
        store.oauthTokens[token] = Triple("google", id, now() + 10 * 60_000)
        mapOf("token" to token, "id" to id)
    }
    r.on("POST", "rpc-rest/Auth.GetIdentities.V1") {
        val u = me
        listOfNotNull(u.email?.let { mapOf("type" to "email", "email" to it) }, u.phone?.let { mapOf("type" to "phone_number", "phone_number" to it) }) +
            u.social.map { (provider, id) -> mapOf("type" to provider, "id" to id) }
    }
    r.on("POST", "rpc-rest/Auth.AddPasswordIdentity.V1") {
        val u = me
        val identity = body.req("identity")
        if (!store.useIdentityToken(body.str("user_identity_token"), identity)) bad("identity is not confirmed", "key_invalid")
        if (store.userByIdentity(identity) != null) bad("identity is taken", "email_already_exists")
        if (isEmail(identity)) u.email = normalizeIdentity(identity) else u.phone = normalizeIdentity(identity)
        body.str("password")?.let { u.passwordHash = store.hash(it) }
        Unit
    }
    r.on("POST", "rpc-rest/Auth.UpdatePasswordIdentity.V1") {
        val u = me
        val identity = body.req("identity")
        if (!store.useIdentityToken(body.str("user_identity_token"), identity)) bad("identity is not confirmed", "key_invalid")
        store.userByIdentity(identity)?.takeIf { it != u }?.let { bad("identity is taken", "email_already_exists") }
        if (isEmail(identity)) u.email = normalizeIdentity(identity) else u.phone = normalizeIdentity(identity)
        Unit
    }
    r.on("POST", "rpc-rest/Auth.DeletePasswordIdentity.V1") {
        val u = me
        val type = body.req("identity_type")
        val left = listOfNotNull(u.email.takeIf { type != "email" }, u.phone.takeIf { type != "phone_number" }).size + u.social.size
        if (left == 0) bad("the last identity can't be removed")
        when (type) { "email" -> u.email = null; "phone_number" -> u.phone = null; else -> bad("unknown identity type $type") }
        if (u.email == null && u.phone == null) u.passwordHash = null
        Unit
    }
    r.on("POST", "rpc-rest/Auth.CheckPassword.V1") { store.checkPassword(me, body.req("password")) }
    r.on("POST", "rpc-rest/Auth.ResetPassword.V1") {
        val identity = body.req("identity")
        val u = store.userByIdentity(identity) ?: bad("no account for $identity", "password_identity_not_found")
        if (!store.useIdentityToken(body.str("user_identity_token"), identity)) bad("identity is not confirmed", "key_invalid")
        u.passwordHash = store.hash(body.req("new_password"))
        store.revokeAll(u.key)
        Unit
    }
    r.on("POST", "users/password") {
        val u = me
        if (u.passwordHash != null && !store.checkPassword(u, body.str("old") ?: "")) bad("old password is wrong", "wrong_passwords")
        u.passwordHash = store.hash(body.req("new"))
        Unit
    }
    r.on("GET", "personal/privacy-policy/status") { if (me.acceptedPolicy == store.policyVersion) "accepted" else "pending" }
    r.on("POST", "personal/privacy-policy/accept") { me.acceptedPolicy = store.policyVersion; Unit }
    r.on("POST", "rpc-rest/DeferredMetadata.Get.V1") {
        val found = store.referrals[body.str("id") ?: ""]
        mapOf("data" to found?.let { (url, by) -> mapOf("type" to "follow_me_url", "url" to url, "invited_by" to by) })
    }
}

private fun userState(u: User?) = mapOf("exists" to (u != null), "banned" to (u?.banned ?: false),
    "deactivated" to (u?.deactivated ?: false), "deleted" to false)

val usernamePattern = Regex("[0-9a-zA-Z_\\-.]{1,64}")

private fun register(c: Call): Any {
    val s = c.store
    val b = c.body
    val username = b.req("username").trim()
    if (!usernamePattern.matches(username)) bad("a username has letters, digits, dots, hyphens or underscores")
    if (s.userByName(username) != null) bad("username is taken", "username_already_exists")
    val identity = b["identity"] ?: bad("identity is required")
    val type = identity.req("type")
    val user: () -> User = { s.newUser(username) }
    val u = when (type) {
        "email", "phone_number" -> {
            val id = identity.req(if (type == "email") "email" else "phone_number")
            if (s.userByIdentity(id) != null) bad("identity is taken", "email_already_exists")
            if (!s.useIdentityToken(identity.str("token"), id)) bad("identity is not confirmed", "key_invalid")
            val password = identity.str("password")?.takeIf { it.isNotEmpty() } ?: bad("password is required")
            user().also {
                if (type == "email") it.email = normalizeIdentity(id) else it.phone = normalizeIdentity(id)
                it.passwordHash = s.hash(password)
            }
        }
        "google_oauth", "facebook_oauth", "vk_oauth" -> {
            val provider = type.removeSuffix("_oauth")
            val (p, socialId, expires) = s.oauthTokens[identity.str("token")] ?: bad("unknown sign-up token", "oauth_token_is_invalid")
            if (p != provider || socialId != identity.str("id") || expires < now()) bad("unknown sign-up token", "oauth_token_is_invalid")
            if (s.users.values.any { it.social[provider] == socialId }) bad("account exists", "social_identity_already_exists")
            s.oauthTokens.remove(identity.str("token"))
            user().also { it.social[provider] = socialId }
        }
        else -> bad("unknown identity type $type")
    }
    u.fullName = b.str("full_name")
    u.birthday = b.str("birth_day")
    u.gender = b.str("gender")
    b.str("mobile_phone")?.let { if (u.phone == null && s.userByIdentity(it) == null) u.phone = normalizeIdentity(it) }
    b.str("language")?.let { u.language = it }
    b.str("timezone")?.let { u.timezone = it }
    u.interests = b.strings("interests")
    return s.login(u)
}
