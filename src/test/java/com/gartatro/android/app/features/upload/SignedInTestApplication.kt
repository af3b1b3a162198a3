package com.gartatro.android.app.features.upload

import android.app.Activity
import com.gartatro.android.core.application.GartatroApplication
import com.gartatro.android.core.auth.TokenProvider
import com.gartatro.android.core.auth.TokenProviderImpl

/**
 * The application for tests that call the replacement server, with the app's own token provider:
 * the REST client sends the signed-in user's access token from it.
 */
class SignedInTestApplication : GartatroApplication() {
    override val currentActivity: Activity? = null
    override val tokenProvider: TokenProvider by lazy { TokenProviderImpl(this, null) }

    /** The access token the server issued; with no refresh token the provider never asks for another. */
    var accessToken: String?
        get() = tokenProvider.accessToken
        set(value) { tokenProvider.accessToken = value }
}
