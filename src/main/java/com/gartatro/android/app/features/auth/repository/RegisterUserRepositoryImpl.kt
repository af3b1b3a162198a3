/*
 * Registers an account over AuthRPCAPI from RegisterData and returns TokenData. registerUser first
 * picks the identity model from the identity type. It then builds a RegisterRequest with the
 * username and timezone, sends it through a private SimpleResponseRepository wrapper, and maps the
 * resulting Tokens.
 */
package com.gartatro.android.app.features.auth.repository

import com.gartatro.android.app.features.auth.api.AuthRPCAPI
import com.gartatro.android.app.features.auth.api.models.EmailAuthIdentity
import com.gartatro.android.app.features.auth.api.models.LoginIdentity
import com.gartatro.android.app.features.auth.api.models.PhoneNumberAuthIdentity
import com.gartatro.android.app.features.auth.api.models.RegisterRequest
import com.gartatro.android.app.features.auth.repository.models.TokenData
import com.gartatro.android.app.features.identity.validation.IdentityType
import com.gartatro.android.core.auth.Tokens
import com.gartatro.android.core.generic.repository.SimpleResponseRepository
import com.gartatro.android.core.rest.Response
import io.reactivex.Single
import javax.inject.Inject

class RegisterUserRepositoryImpl @Inject constructor(private val service: AuthRPCAPI)
    : RegisterUserRepository {

    private val serviceRepo = object : SimpleResponseRepository<RegisterRequest, Tokens>() {
        override fun apiRequest(key: RegisterRequest): Single<Response<Tokens>> {
            return service.register(key)
        }
    }

    override fun registerUser(data: RegisterUserRepository.RegisterData): Single<TokenData> {
        // The when is an expression without an else branch, so it must cover every IdentityType,
        // and a new type will not compile until a branch is added. Both branches take the same
        // three values in the same order: for example, EMAIL gives EmailAuthIdentity(identity,
        // password, token).
        val identity: LoginIdentity = when(data.type) {
            IdentityType.EMAIL -> EmailAuthIdentity(data.identity, data.password, data.token)
            IdentityType.PHONE_NUMBER -> PhoneNumberAuthIdentity(data.identity, data.password, data.token)
        }
        val registerRequest = RegisterRequest(
                username = data.username,
                identity = identity,
                timezone = data.timezone
        )
        return serviceRepo.request(registerRequest)
                .map { TokenData(it.refresh, it.access, it.expiresIn) }
    }
}
