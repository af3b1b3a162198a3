/*
 * Google sign-in contract that takes a ready-built OAuthRequest, whereas the Facebook contract
 * takes the token and id separately.
 */
package com.gartatro.android.app.features.auth.repository

import com.gartatro.android.app.features.auth.api.models.OAuthRequest
import com.gartatro.android.app.features.auth.api.models.OAuthResult

import io.reactivex.Single

interface GoogleAuthRepository {
    fun authWithGoogle(request: OAuthRequest): Single<OAuthResult>
}
