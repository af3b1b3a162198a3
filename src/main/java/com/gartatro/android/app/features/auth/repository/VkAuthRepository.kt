package com.gartatro.android.app.features.auth.repository

import com.gartatro.android.app.features.auth.api.models.OAuthResult
import io.reactivex.Single

/**
 * Returns OAuthResult, whereas Google auth returns OAuthGoogleVerifyResponse.
 */
interface VkAuthRepository {

    /**
     * Auth with Vk [token] and user [id]
     *
     * @return Either [OAuthResult] or error
     */
    fun authWithVk(token: String, id: String): Single<OAuthResult>
}
