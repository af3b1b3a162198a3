/*
 * Fulfils that contract by reading one string resource from the given Resources on each call, so
 * nothing is cached between calls.
 */
package com.gartatro.android.app.features.password.checkpassword.resourceprovider

import android.content.res.Resources
import com.gartatro.android.app.R

/**
 * Resource provider for CheckPassword screen
 */
class CheckPasswordResourceProviderImpl(
    val resources: Resources
) : CheckPasswordResourceProvider {
    override fun getPasswordNotValidMessage(): String = resources.getString(R.string.general_error_wrong_password)

    override fun getPasswordEmptyMessage(): String = resources.getString(R.string.general_error_password_is_empty)

    override fun getGeneralError(): String = resources.getString(R.string.general_error_unknown)

    override fun getLabelNext(): String = resources.getString(R.string.general_action_next)

    /**
     * Check and change titles come from separate string resources, so the caller decides which of
     * the two to show.
     */
    override fun getCheckPasswordTitle(): String =
        resources.getString(R.string.settings_account_add_identity_check_password_title)

    override fun getChangePasswordTitle(): String =
        resources.getString(R.string.settings_account_change_password_change_password_title)
}
