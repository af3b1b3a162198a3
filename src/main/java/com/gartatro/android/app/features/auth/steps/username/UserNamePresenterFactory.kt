/*
 * Builds a username-step presenter from the launch token, user id and social network type.
 */
package com.gartatro.android.app.features.auth.steps.username

import com.gartatro.android.app.features.auth.steps.username.content.SocialNetworkType

interface UserNamePresenterFactory {
    fun create(
        token: String,
        userId: String,
        type: SocialNetworkType
    ): UserNamePresenter
}
