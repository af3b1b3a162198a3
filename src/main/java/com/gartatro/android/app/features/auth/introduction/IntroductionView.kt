/*
 * Declares what the introduction screen's view must offer: moving on to the next, more options,
 * user name or main screen; showing the age, reactivation and terms dialogs or pages; and
 * reporting a failed Google sign-in.
 */
package com.gartatro.android.app.features.auth.introduction

import com.gartatro.android.app.features.auth.steps.username.content.SocialNetworkType
import com.gartatro.android.common.generic.GenericView

interface IntroductionView : GenericView {

    fun showNextScreen()

    fun requestMoreOptionsScreen()

    fun showAgeConformationDialog(token: String, userId: String, type: SocialNetworkType)

    fun showAgeRejectedDialog(type: SocialNetworkType)

    fun showReactivationDialog(activationCode: String)

    fun showReactivationError()

    fun showMainView()

    fun updateMoreTermsState()

    fun requestUserNameScreen(token: String, userId: String)

    fun showTermsOfService(url: String)

    fun showPrivacyPolicy(url: String)

    fun showAuthWithGoogleFailedMessage()

    fun showSignUpWithGoogle()
}
