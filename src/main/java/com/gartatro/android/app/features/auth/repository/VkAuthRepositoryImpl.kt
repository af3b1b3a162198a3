/*
 * Runs VK sign-in against the backend. authWithVk packs the VK token and user id into an
 * OAuthRequest and passes it to the inherited request. apiRequest supplies the network call by
 * forwarding to AuthAPI.authWithVK.
 */
package com.gartatro.android.app.features.auth.repository

import com.gartatro.android.app.features.auth.AuthAPI
import com.gartatro.android.app.features.auth.api.models.OAuthRequest
import com.gartatro.android.app.features.auth.api.models.OAuthResult
import com.gartatro.android.core.generic.repository.SimpleResponseRepository
import com.gartatro.android.core.rest.Response

import io.reactivex.Single

import javax.inject.Inject

class VkAuthRepositoryImpl @Inject constructor(private val service: AuthAPI) :
    SimpleResponseRepository<OAuthRequest, OAuthResult>(),
    VkAuthRepository {

    /**
     * The arguments are passed by position, so OAuthRequest receives token first and id second;
     * swapping them at the call site still compiles.
     */
    override fun authWithVk(token: String, id: String): Single<OAuthResult> = request(
        OAuthRequest(
            token, id
        )
    )

    override fun apiRequest(request: OAuthRequest): Single<Response<OAuthResult>> {
        return service.authWithVK(request)
    }
}
