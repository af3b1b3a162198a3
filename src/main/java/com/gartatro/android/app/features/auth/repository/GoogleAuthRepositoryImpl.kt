/*
 * Signs in with Google by forwarding a caller-built OAuthRequest to the auth API's Google endpoint
 * through the base repository. It builds no request itself, so the caller decides what the request
 * contains.
 */
package com.gartatro.android.app.features.auth.repository

import com.gartatro.android.app.features.auth.AuthAPI
import com.gartatro.android.app.features.auth.api.models.OAuthRequest
import com.gartatro.android.app.features.auth.api.models.OAuthResult
import com.gartatro.android.core.generic.repository.SimpleResponseRepository
import com.gartatro.android.core.rest.Response

import io.reactivex.Single

import javax.inject.Inject

private const val REDIRECT_URI = "profiles/me/authorize"

internal class GoogleAuthRepositoryImpl @Inject constructor(private val service: AuthAPI) : SimpleResponseRepository<OAuthRequest, OAuthResult>(), GoogleAuthRepository {
    override fun apiRequest(request: OAuthRequest): Single<Response<OAuthResult>> = service.authWithGoogle(request)

    /**
     * The this. qualifier makes the call go to the inherited request method rather than to the
     * parameter of the same name.
     */
    override fun authWithGoogle(request: OAuthRequest): Single<OAuthResult> = this.request(request)
}
