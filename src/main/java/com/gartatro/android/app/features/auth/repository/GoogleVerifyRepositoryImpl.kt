/*
 * Verifies a Google sign-in token with the backend through AuthAPI. authWithGoogle packs the token
 * and id into an OAuthRequest and hands it to the inherited request, whose base class uses the
 * apiRequest override here to build the wire request and make the call.
 */
package com.gartatro.android.app.features.auth.repository

import com.gartatro.android.app.features.auth.AuthAPI
import com.gartatro.android.app.features.auth.api.models.OAuthGoogleVerifyRequest
import com.gartatro.android.app.features.auth.api.models.OAuthGoogleVerifyResponse
import com.gartatro.android.app.features.auth.api.models.OAuthRequest
import com.gartatro.android.core.generic.repository.SimpleResponseRepository
import com.gartatro.android.core.rest.Response
import io.reactivex.Single
import javax.inject.Inject

/**
 * Fixed redirect path sent with every Google verify request. It is relative, with no scheme or
 * host.
 */
private const val REDIRECT_URI = "profiles/me/authorize"

class GoogleVerifyRepositoryImpl @Inject constructor(
        private val service: AuthAPI
) : SimpleResponseRepository<OAuthRequest, OAuthGoogleVerifyResponse>(),
        GoogleVerifyRepository {

    override fun apiRequest(request: OAuthRequest): Single<Response<OAuthGoogleVerifyResponse>> {
        // Only the token and the fixed redirect path reach the API; the id carried in the
        // OAuthRequest is not sent.
        val googleVerifyRequest = OAuthGoogleVerifyRequest(request.token, REDIRECT_URI)
        return service.verifyWithGoogle(googleVerifyRequest)
    }

    override fun authWithGoogle(token: String, id: String): Single<OAuthGoogleVerifyResponse> {
        return request(OAuthRequest(token, id))
    }
}
