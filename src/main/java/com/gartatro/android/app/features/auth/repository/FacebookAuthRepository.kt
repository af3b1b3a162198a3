/*
 * Contract for exchanging a Facebook token and id for an OAuthResult, delivered as a Single.
 */
package com.gartatro.android.app.features.auth.repository

import com.gartatro.android.app.features.auth.api.models.OAuthResult

import io.reactivex.Single

interface FacebookAuthRepository {
    fun authWithFacebook(token: String, id: String): Single<OAuthResult>
}
