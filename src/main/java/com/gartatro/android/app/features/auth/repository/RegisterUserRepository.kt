/*
 * Contract for creating an account from an email or phone identity with a password. RegisterData
 * gathers every field the call needs, and its type decides which identity kind the password and
 * token are attached to.
 */
package com.gartatro.android.app.features.auth.repository

import com.gartatro.android.app.features.auth.repository.models.TokenData
import com.gartatro.android.app.features.identity.validation.IdentityType
import io.reactivex.Single

interface RegisterUserRepository {

    data class RegisterData(
            val username: String,
            val token: String,
            val identity: String,
            val type: IdentityType,
            val password: String,
            val timezone: String
    )

    /**
     * Register user with [data] provided.
     *
     * @return Either [TokenData] or registration error
     */
    fun registerUser(data: RegisterData): Single<TokenData>
}
