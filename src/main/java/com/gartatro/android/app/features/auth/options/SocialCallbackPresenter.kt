/*
 * Receives the outcome of each social login, either a token and user ID or a failure.
 */
package com.gartatro.android.app.features.auth.options

import com.gartatro.android.app.features.auth.steps.username.content.SocialNetworkType

interface SocialCallbackPresenter {
    fun authWithOAuth(token: String, userId: String, socialNetworkType: SocialNetworkType)
    fun onSocialAuthFailed(error: Throwable)
}
