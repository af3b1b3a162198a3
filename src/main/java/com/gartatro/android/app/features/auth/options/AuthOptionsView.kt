/*
 * Defines what the auth options screen must do for its presenter: start each login flow, show the
 * age and reactivation dialogs, send sign-up requests per network, report errors and open the main
 * view.
 */
package com.gartatro.android.app.features.auth.options

import com.gartatro.android.app.features.auth.steps.username.content.SocialNetworkType
import com.gartatro.android.common.generic.GenericView

interface AuthOptionsView : GenericView {

    fun showFacebookLogin()

    fun showGoogleLogin()

    fun showVKLogin()

    fun requestEmailLogin()

    fun requestMobileLogin()

    fun showMainView()

    fun showAgeConformationDialog(token: String, userId: String, type: SocialNetworkType)

    /**
     * The presenter passes the social user id as clientId in all three sign-up requests.
     */
    fun requestSignUpWithFacebook(token: String, clientId: String)

    fun requestSignUpWithGoogle(token: String, clientId: String)

    fun requestSignUpWithVk(token: String, clientId: String)

    fun showServerError()

    fun showAgeRejectedDialog(type: SocialNetworkType)

    fun showReactivationDialog(activationCode: String)

    fun showReactivationError()
}
