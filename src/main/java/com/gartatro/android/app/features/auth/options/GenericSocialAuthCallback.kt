package com.gartatro.android.app.features.auth.options

import com.gartatro.android.app.features.auth.steps.username.content.SocialNetworkType

/**
 * Generic callback that conforms all social participants.
 */
interface GenericSocialAuthCallback<in RESULT> : ActivityResultHandler {
    /** Social type. */
    val type: SocialNetworkType

    /** When result is returned from the social network. */
    fun onSuccess(result: RESULT)

    /** When the login fails. */
    fun onError(error: Throwable)
}
