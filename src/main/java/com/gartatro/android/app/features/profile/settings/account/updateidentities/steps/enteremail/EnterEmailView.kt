/*
 * Callbacks the email presenter drives: title, inline error display and clearing, connection
 * alert, and delivery of the verified address.
 */
package com.gartatro.android.app.features.profile.settings.account.updateidentities.steps.enteremail

import com.gartatro.android.common.generic.GenericView

interface EnterEmailView : GenericView {

    fun setVerifiedEmail(email: String)

    fun setTitle(title: String)

    fun showEmailNotValidError(errorMessage: String)

    fun showEmailIdentityGeneralError()

    fun hideEmailError()

    fun showNoConnectionError()
}
