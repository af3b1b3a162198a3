/*
 * Reads both account settings messages from Android string resources through the Resources passed
 * in, so callers work with plain String values.
 */
package com.gartatro.android.app.features.profile.settings.account

import android.content.res.Resources
import com.gartatro.android.app.R

class AccountSettingsResourceProviderImpl(private val resources: Resources) : AccountSettingsResourceProvider {

    /**
     * Returns the confirmation that onPasswordChanged hands to the view.
     */
    override fun getPasswordUpdatedMessage(): String {
        return resources.getString(R.string.settings_account_information_password_updated_message)
    }

    override fun getGeneralError(): String {
        return resources.getString(R.string.general_error_unknown)
    }
}
