/*
 * Contract for keeping access and refresh tokens, setting them up or restoring them, and supplying
 * an access token asynchronously, optionally forcing a refresh.
 */
package com.gartatro.android.core.auth

import io.reactivex.Single

interface TokenProvider {

    fun dispose()
    fun tryRestore(onSuccess: () -> Unit, onError: (Throwable) -> Unit)

    var accessToken: String?
    var refreshToken: String?

    fun init(refresh: String, access: String, expiresIn: Long): Single<Tokens>
    fun init(refreshToken: String): Single<Tokens>

    fun requestAccessToken(forceRefresh: Boolean): Single<String>
}
