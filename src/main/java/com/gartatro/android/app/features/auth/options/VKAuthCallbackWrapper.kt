package com.gartatro.android.app.features.auth.options

import com.gartatro.android.app.features.auth.steps.username.content.SocialNetworkType
import com.gartatro.android.common.GartatroException
import com.vk.api.sdk.auth.VKAccessToken
import com.vk.api.sdk.auth.VKAuthCallback

/**
 * VK callback 'wrapper' class so that it conforms to [GenericSocialAuthCallback] interface.
 */
internal class VKAuthCallbackWrapper(
    private val vkGenericAuthCallback: GenericSocialAuthCallback<VKAccessToken>,
    private val type: SocialNetworkType
) : VKAuthCallback {
    override fun onLogin(token: VKAccessToken) = vkGenericAuthCallback.onSuccess(token)

    /**
     * Any code other than 1 becomes a SocialLoginException that drops the numeric code. A cancel
     * reaches no one, matching the Facebook wrapper.
     */
    override fun onLoginFailed(errorCode: Int) {
        // error code 1 means the user cancelled the login
        if (errorCode != 1) {
            vkGenericAuthCallback.onError(GartatroException.SocialLoginException(type.name))
        }
    }

}
