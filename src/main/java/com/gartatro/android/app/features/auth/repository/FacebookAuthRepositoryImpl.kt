/*
 * Signs in with Facebook by packing the token and id into an OAuthRequest and sending it through
 * the auth API. The base repository handles the request, and this class supplies only the endpoint
 * call and the packing step.
 */
package com.gartatro.android.app.features.auth.repository

import com.gartatro.android.app.features.auth.AuthAPI
import com.gartatro.android.app.features.auth.api.models.OAuthRequest
import com.gartatro.android.app.features.auth.api.models.OAuthResult
import com.gartatro.android.core.generic.repository.SimpleResponseRepository
import com.gartatro.android.core.rest.Response

import io.reactivex.Single

import javax.inject.Inject

internal class FacebookAuthRepositoryImpl @Inject constructor(private val service: AuthAPI) : SimpleResponseRepository<OAuthRequest, OAuthResult>(), FacebookAuthRepository {
    override fun apiRequest(request: OAuthRequest): Single<Response<OAuthResult>> = service.authWithFacebook(request)

    /**
     * Token and id go to OAuthRequest positionally, so swapping them would send each value in the
     * other's place.
     */
    override fun authWithFacebook(token: String, id: String): Single<OAuthResult> = request(OAuthRequest(token, id))
}
