/*
 * Implements the provider by reading each string from the given Android resources, calling
 * getString again on every property read instead of caching the result.
 */
package com.gartatro.android.app.features.profile.settings.account.changepassword.resourceprovider

import android.content.res.Resources

import com.gartatro.android.app.R

class ChangePasswordResourceProviderImpl(val resources: Resources) :
        ChangePasswordResourceProvider {
    override val generalError: String
        get() = resources.getString(R.string.general_error_unknown)
    override val changePasswordTitle: String
        get() = resources.getString(R.string.settings_account_edit_password_title)
}
