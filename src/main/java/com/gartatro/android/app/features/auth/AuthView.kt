/*
 * Screen contract the auth presenter drives. Each method switches to a form, dialog or error
 * message, or leaves the flow through showMainView or exit.
 */
package com.gartatro.android.app.features.auth

import com.gartatro.android.app.features.identity.validation.IdentityType
import com.gartatro.android.common.generic.GenericView

interface AuthView : GenericView {

    fun showMobilePasswordView()
    fun showEmailPasswordView()
    fun showConfirmIdentityView(identity: String)
    fun showMainView()
    fun showWrongPasswordError()
    fun showAgeConformationDialog(identity: String, type: IdentityType)
    fun showAgeRejectedDialog(type: IdentityType)
    fun showForgotPassword(identity: String)
    fun showGeneralError()
    fun exit()
    fun showReactivationDialog(activationCode: String)
    fun showReactivationError()
}
