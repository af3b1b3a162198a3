/*
 * Backs each message with a getter that reads the string resource from the held Resources on every
 * access, rather than caching the text at construction.
 */
package com.gartatro.android.app.features.profile.settings.account.updateidentities.steps.editoptions.resourceprovider

import android.content.res.Resources
import com.gartatro.android.app.R

class EditIdentityOptionsResourceProviderImpl(private val resources: Resources) :
    EditIdentityOptionsResourceProvider {

    override val removePhoneNumberMessage: String
        get() = resources.getString(R.string.settings_account_edit_identity_remove_phone_number_dialog_message)

    override val removeEmailMessage: String
        get() = resources.getString(R.string.settings_account_edit_identity_remove_email_dialog_message)

    /**
     * The general error reuses an app-wide unknown-error string rather than one specific to this
     * screen.
     */
    override val generalErrorMessage: String
        get() = resources.getString(R.string.general_error_unknown)
}
