/*
 * Backs each string with Android Resources lookups. All of them except generalError are read
 * through getters, so every access fetches the string again from the resources held at
 * construction.
 */
package com.gartatro.android.app.features.profile.settings.account.updateidentities.resourceprovider

import android.content.res.Resources
import com.gartatro.android.app.R

@Deprecated("Do not use resource providers. Use string IDs in a view")
@Suppress("StringLiteralDuplication")
class UpdateIdentityResourceProviderImpl(
    private val resources: Resources
) : UpdateIdentityResourceProvider {
    /**
     * Unlike the getters below, this value is read once when the object is built and then stored.
     * It is a var, so a caller can overwrite it and later reads return the assigned text.
     */
    override var generalError: String = resources.getString(R.string.general_error_unknown)
    override val changeEmailTitle: String
        get() = resources.getString(R.string.settings_account_change_email_title)

    override val changePhoneNumberTitle: String
        get() = resources.getString(R.string.settings_account_change_phone_number_title)

    override val addEmailTitle: String
        get() = resources.getString(R.string.settings_account_add_email_title)

    override val addPhoneNumberTitle: String
        get() = resources.getString(R.string.settings_account_add_phone_number_title)

    /**
     * The email field title reuses the auth option label, not a settings-specific string.
     */
    override val emailTitle: String
        get() = resources.getString(R.string.auth_option_email)

    /**
     * The phone field title reuses the account information item label.
     */
    override val phoneNumberTitle: String
        get() = resources.getString(R.string.settings_account_information_item_phone_number)

    override val passwordUpdatedMessage: String
        get() = resources.getString(R.string.settings_account_information_password_updated_message)
}
