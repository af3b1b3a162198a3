/*
 * Handles VK login results. onActivityResult passes them to the VK SDK with a new
 * VKAuthCallbackWrapper around this object. The wrapper forwards logins to onSuccess and failures
 * other than code 1 to onError.
 */
package com.gartatro.android.app.features.auth.options

import android.content.Intent
import com.gartatro.android.app.features.auth.steps.username.content.SocialNetworkType
import com.gartatro.android.common.GartatroException
import com.vk.api.sdk.VK
import com.vk.api.sdk.auth.VKAccessToken

class VKAuthGenericCallback(
    private val presenter: SocialCallbackPresenter?
) : GenericSocialAuthCallback<VKAccessToken?> {
    override val type: SocialNetworkType = SocialNetworkType.VK

    override fun onSuccess(result: VKAccessToken?) {
        val accessToken = result?.accessToken
        // The VK user ID is converted to a string. A null token, token field or user ID leads to a
        // SocialLoginException.
        val userId = result?.userId?.toString()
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
        // The return value says whether VK consumed the result.
        return VK.onActivityResult(
            requestCode,
            resultCode,
            data,
            VKAuthCallbackWrapper(this, type)
        )
    }
}
