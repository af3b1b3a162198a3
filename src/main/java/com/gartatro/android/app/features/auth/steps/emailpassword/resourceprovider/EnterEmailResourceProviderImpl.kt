/*
 * Resolves each EnterEmailResourceProvider text with one Resources.getString lookup per call, with
 * no caching, so every call reads from the Resources instance passed in.
 */
package com.gartatro.android.app.features.auth.steps.emailpassword.resourceprovider

import android.content.res.Resources
import com.gartatro.android.app.R

class EnterEmailResourceProviderImpl(private val resources: Resources) :
    EnterEmailResourceProvider {

    override fun getEmailNotValidMessage(): String =
        resources.getString(R.string.general_error_wrong_email)

    override fun getEmailEmptyMessage(): String =
        resources.getString(R.string.general_error_email_is_empty)

    /**
     * The in-use text and both titles come from settings_account_add_identity strings, while the
     * other three errors use general_error strings.
     */
    override fun getEmailInUsedMessage(): String =
        resources.getString(R.string.settings_account_add_identity_email_already_in_use)

    override fun getGeneralErrorMessage(): String =
        resources.getString(R.string.general_error_unknown)

    override fun getAddEmailTitle(): String =
        resources.getString(R.string.settings_account_add_identity_email_title)

    override fun getNewEmailTitle(): String =
        resources.getString(R.string.settings_account_add_identity_new_email_title)
}
