/*
 * Screen contract for identity confirmation: it shows the confirmation UI, opens the follow-up
 * sign-up screen for email or phone, and closes itself.
 */
package com.gartatro.android.app.features.auth.steps.confirmidentity

import com.gartatro.android.common.generic.GenericView

interface ConfirmIdentityAuthView : GenericView {

    fun showConfirmIdentityScreen(identity: String)

    fun showSignUpWithEmailUserDataView(identity: String, token: String)

    fun showSignUpWithPhoneNumberUserDataView(identity: String, token: String)

    fun exit()

}
