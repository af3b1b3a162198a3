/*
 * Contract for creating an account from a social-network sign-in. RegisterData carries the
 * network's token and user id instead of a password, and type names the network that issued them.
 */
package com.gartatro.android.app.features.auth.repository

import com.gartatro.android.app.features.auth.repository.models.TokenData
import com.gartatro.android.app.features.auth.steps.username.content.SocialNetworkType
import io.reactivex.Single

interface RegisterUserWithSocialRepository {

    data class RegisterData(
            val username: String,
            val token: String,
            val id: String,
            val type: SocialNetworkType,
            val timezone: String
    )

    /**
     * Register user with [data] provided.
     *
     * @return Either [TokenData] or registration error
     */
    fun registerUser(data: RegisterData): Single<TokenData>
}
