/*
 * Implements the string provider by looking up each message or title in Android string resources
 * on every call, with no caching. Results therefore follow the Resources instance passed in,
 * including its current configuration such as locale.
 */
package com.gartatro.android.app.features.profile.settings.account.updateidentities.steps.enterphonenumber.resourceprovider

import android.content.res.Resources

import com.gartatro.android.app.R

class EnterPhoneNumberResourceProviderImpl(
    private val resources: Resources
): EnterPhoneNumberResourceProvider {
    override fun getPhoneNumberNotValidMessage(): String {
        return resources.getString(R.string.general_error_wrong_phone_number)
    }

    override fun getPhoneNumberEmptyMessage(): String {
        return resources.getString(R.string.general_error_phone_number_is_empty)
    }

    /**
     * Shown when the uniqueness check reports that the number is already taken.
     */
    override fun getPhoneNumberInUseMessage(): String {
        return resources.getString(R.string.settings_account_add_identity_phone_number_already_in_use)
    }

    /**
     * Used when an identity check fails, not for a specific phone-number problem.
     */
    override fun getGeneralErrorMessage(): String {
        return resources.getString(R.string.general_error_unknown)
    }

    override fun getAddPhoneNumberTitle(): String {
        return resources.getString(R.string.settings_account_add_identity_phone_number_title)
    }

    override fun getNewPhoneNumberTitle(): String {
        return resources.getString(R.string.settings_account_add_identity_new_phone_number_title)
    }
}
