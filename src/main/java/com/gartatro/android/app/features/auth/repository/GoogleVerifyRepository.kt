/*
 * Contract that takes a Google token and id and returns an OAuthGoogleVerifyResponse through a
 * Single.
 */
package com.gartatro.android.app.features.auth.repository

import com.gartatro.android.app.features.auth.api.models.OAuthGoogleVerifyResponse

import io.reactivex.Single

interface GoogleVerifyRepository {
    fun authWithGoogle(token: String, id: String): Single<OAuthGoogleVerifyResponse>
}
