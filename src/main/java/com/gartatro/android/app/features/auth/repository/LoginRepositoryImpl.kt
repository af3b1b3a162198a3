/*
 * Logs in with an identity and password over AuthRPCAPI and turns the returned Tokens into the
 * feature's TokenData. The class implements LoginRepository instead of extending
 * SimpleResponseRepository, so it keeps a private anonymous subclass whose apiRequest forwards to
 * service.login.
 */
package com.gartatro.android.app.features.auth.repository

import com.gartatro.android.app.features.auth.api.AuthRPCAPI
import com.gartatro.android.app.features.auth.api.models.LoginRequest
import com.gartatro.android.app.features.auth.repository.models.TokenData
import com.gartatro.android.core.auth.Tokens
import com.gartatro.android.core.generic.repository.SimpleResponseRepository
import com.gartatro.android.core.rest.Response
import io.reactivex.Single
import javax.inject.Inject

class LoginRepositoryImpl @Inject constructor(private val service: AuthRPCAPI) : LoginRepository {

    private val serviceRepo = object : SimpleResponseRepository<LoginRequest, Tokens>() {
        override fun apiRequest(key: LoginRequest): Single<Response<Tokens>> {
            return service.login(key)
        }
    }

    override fun login(identity: String, password: String): Single<TokenData> {
        // Fields are copied one to one: refresh, access and expiresIn. An error from the request
        // passes through the map untouched.
        return serviceRepo.request(LoginRequest(identity, password))
                .map { TokenData(it.refresh, it.access, it.expiresIn) }
    }
}
