/*
 * Registers an account from a social-network token over AuthRPCAPI and returns TokenData.
 * registerUser builds one RegisterRequest whose identity is a SocialAuthIdentity, and sends it
 * through a private SimpleResponseRepository wrapper that calls service.register. It then copies
 * refresh, access and expiresIn from the returned Tokens.
 */
package com.gartatro.android.app.features.auth.repository

import com.gartatro.android.app.features.auth.api.AuthRPCAPI
import com.gartatro.android.app.features.auth.api.models.RegisterRequest
import com.gartatro.android.app.features.auth.api.models.SocialAuthIdentity
import com.gartatro.android.app.features.auth.repository.models.TokenData
import com.gartatro.android.core.auth.Tokens
import com.gartatro.android.core.generic.repository.SimpleResponseRepository
import com.gartatro.android.core.rest.Response
import io.reactivex.Single
import javax.inject.Inject

class RegisterUserWithSocialRepositoryImpl @Inject constructor(private val service: AuthRPCAPI)
    : RegisterUserWithSocialRepository {

    private val serviceRepo = object : SimpleResponseRepository<RegisterRequest, Tokens>() {
        override fun apiRequest(key: RegisterRequest): Single<Response<Tokens>> {
            return service.register(key)
        }
    }

    override fun registerUser(data: RegisterUserWithSocialRepository.RegisterData): Single<TokenData> {
        return serviceRepo.request(RegisterRequest(
                    identity = SocialAuthIdentity(
                            data.token, data.id,
                            data.type.toRegistrationType()
                    ),
                    username = data.username,
                    timezone = data.timezone
                ))
                .map { TokenData(it.refresh, it.access, it.expiresIn) }
    }
}
