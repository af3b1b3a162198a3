/*
 * Reactivates a deactivated account by sending its activation code to AuthAPI. activate wraps the
 * code in an ActivateRequest and calls the inherited request, which runs the apiRequest override.
 * Success carries only Unit, so callers learn just whether the call succeeded.
 */
package com.gartatro.android.app.features.auth.repository

import com.gartatro.android.app.features.auth.AuthAPI
import com.gartatro.android.app.features.auth.api.models.ActivateRequest
import com.gartatro.android.core.generic.repository.SimpleResponseRepository
import com.gartatro.android.core.rest.Response
import io.reactivex.Single
import javax.inject.Inject

class ReactivateUserRepositoryImpl @Inject constructor(private val service: AuthAPI)
    : SimpleResponseRepository<ActivateRequest, Unit>(), ReactivateUserRepository {

    override fun apiRequest(request: ActivateRequest): Single<Response<Unit>> {
        return service.activate(request)
    }

    override fun activate(activationCode: String): Single<Unit> {
        return request(ActivateRequest(activationCode))
    }
}
