package com.gartatro.android.app.features.upload

import android.app.Activity
import com.gartatro.android.core.application.GartatroApplication
import com.gartatro.android.core.auth.TokenProvider
import java.lang.reflect.Proxy

/**
 * The application for tests that call the replacement server: the REST client reads the signed-in
 * user's access token from [GartatroApplication.tokenProvider].
 */
class SignedInTestApplication : GartatroApplication() {
    var accessToken: String? = null
    override val currentActivity: Activity? = null
    override val tokenProvider: TokenProvider = Proxy.newProxyInstance(
        TokenProvider::class.java.classLoader, arrayOf(TokenProvider::class.java)
    ) { _, method, _ -> if (method.name == "getAccessToken") accessToken else error("${method.name} not expected") } as TokenProvider
}
