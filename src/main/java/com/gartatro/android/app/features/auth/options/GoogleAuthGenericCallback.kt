/*
 * Turns Google sign-in activity results into calls on the presenter. onActivityResult picks out
 * the configured request code and reads the signed-in account from the intent. It then routes the
 * account to onSuccess, or an ApiException to onError. The account's server auth code is sent as
 * the token, together with its ID.
 */
package com.gartatro.android.app.features.auth.options

import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.gartatro.android.app.features.auth.steps.username.content.SocialNetworkType
import com.gartatro.android.common.GartatroException

class GoogleAuthGenericCallback(
    private val googleRequestCode: Int,
    private val presenter: SocialCallbackPresenter?
) : GenericSocialAuthCallback<GoogleSignInAccount?> {
    override val type: SocialNetworkType = SocialNetworkType.GOOGLE

    override fun onSuccess(result: GoogleSignInAccount?) {
        val accessToken = result?.serverAuthCode
        val userId = result?.id
        // A null account, or one without a server auth code or ID, is reported as a
        // SocialLoginException.
        if (accessToken != null && userId != null) {
            presenter?.authWithOAuth(accessToken, userId, type)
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

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        return if (requestCode == googleRequestCode) {
            val account = GoogleSignIn.getSignedInAccountFromIntent(data)

            try {
                onSuccess(account.getResult(ApiException::class.java))
            } catch (e: ApiException) {
                onError(e)
            }

            // Any matching request is reported as handled, whether sign-in succeeded or failed.
            true
        } else {
            false
        }
    }

}
