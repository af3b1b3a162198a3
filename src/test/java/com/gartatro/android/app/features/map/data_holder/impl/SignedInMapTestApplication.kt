package com.gartatro.android.app.features.map.data_holder.impl

import android.app.Activity
import com.gartatro.android.core.application.GartatroApplication
import com.gartatro.android.core.auth.AuthStateListener
import com.gartatro.android.core.auth.TokenProvider
import com.gartatro.android.core.auth.TokenProviderImpl

/** The application for map tests against the replacement server: the app's own token store, signed in by the test. */
class SignedInMapTestApplication : GartatroApplication(), AuthStateListener {
    override val currentActivity: Activity? = null
    override val tokenProvider: TokenProvider by lazy { TokenProviderImpl(this, this) }
    override fun onAuthCleared() = Unit
    override fun onAuthSet() = Unit
}
