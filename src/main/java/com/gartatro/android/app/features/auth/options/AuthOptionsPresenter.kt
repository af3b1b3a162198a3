/*
 * Defines what the auth-options screen reports to its presenter: one method per login button,
 * age-dialog outcomes and account reactivation. It also receives social login callbacks and
 * attaches to an AuthOptionsView.
 */
package com.gartatro.android.app.features.auth.options

import com.gartatro.android.app.features.auth.steps.username.content.SocialNetworkType
import com.gartatro.android.common.generic.GenericPresenter

interface AuthOptionsPresenter : GenericPresenter<AuthOptionsView>, SocialCallbackPresenter {

    fun onEmailLoginClicked()

    fun onFacebookLoginClicked()

    fun onGoogleLoginClicked()

    fun onVKLoginClicked()

    fun onMobileLoginClicked()

    fun onAgeConfirmed(token: String, userId: String, type: SocialNetworkType)

    fun onAgeRejected(type: SocialNetworkType)

    fun onDeclineAgeConfirmed(type: SocialNetworkType)

    fun reactivateUser(activationCode: String)
}
