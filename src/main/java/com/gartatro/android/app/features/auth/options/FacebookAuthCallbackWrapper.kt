/*
 * Adapts the Facebook SDK's login callback to GenericSocialAuthCallback, forwarding success and
 * error unchanged.
 */
package com.gartatro.android.app.features.auth.options

import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult

/**
 * Facebook callback 'wrapper' class so that it conforms to [GenericSocialAuthCallback] interface.
 */
internal class FacebookAuthCallbackWrapper(
    private val facebookGenericAuthCallback: GenericSocialAuthCallback<LoginResult>
) : FacebookCallback<LoginResult> {
    override fun onSuccess(result: LoginResult) = facebookGenericAuthCallback.onSuccess(result)
    /**
     * Cancellation reports nothing to the wrapped callback, so neither success nor failure reaches
     * the presenter.
     */
    override fun onCancel() = Unit
    override fun onError(error: FacebookException) = facebookGenericAuthCallback.onError(error)
}
