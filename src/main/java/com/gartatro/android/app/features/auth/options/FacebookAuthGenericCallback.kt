/*
 * Handles Facebook login for the shared social-auth flow. register attaches a wrapper around this
 * object to the LoginManager, and onActivityResult hands results to the CallbackManager, which
 * then calls onSuccess or onError. register must therefore run before any result arrives. A result
 * with a token and user ID leads to presenter.authWithOAuth, and anything else becomes a
 * SocialLoginException passed to onSocialAuthFailed.
 */
package com.gartatro.android.app.features.auth.options

import android.content.Intent
import com.facebook.CallbackManager
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.gartatro.android.app.features.auth.steps.username.content.SocialNetworkType
import com.gartatro.android.common.GartatroException

class FacebookAuthGenericCallback(
    private val facebookCallbackManager: CallbackManager,
    private val presenter: SocialCallbackPresenter?
) : GenericSocialAuthCallback<LoginResult?> {
    override val type: SocialNetworkType = SocialNetworkType.FACEBOOK

    fun register(loginManager: LoginManager) {
        loginManager.registerCallback(
            facebookCallbackManager,
            FacebookAuthCallbackWrapper(facebookGenericAuthCallback = this)
        )
    }

    override fun onSuccess(result: LoginResult?) {
        val accessToken = result?.accessToken?.token
        val userId = result?.accessToken?.userId
        // A null result, or one missing its token or user ID, takes the failure branch.
        if (accessToken != null && userId != null) {
            // Authenticate once the "me" graph request has completed
            GraphRequest.newMeRequest(result?.accessToken) { _, _ ->
                presenter?.authWithOAuth(accessToken, userId, type)
            }.executeAsync()
        } else {
            presenter?.onSocialAuthFailed(
                GartatroException.SocialLoginException(
                    type.name
                )
            )
        }
    }

    override fun onError(error: Throwable) {
        presenter?.onSocialAuthFailed(GartatroException.SocialLoginException(type.name, error))
    }

    /**
     * Returns whether the CallbackManager consumed the result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        return facebookCallbackManager.onActivityResult(requestCode, resultCode, data)
    }
}
