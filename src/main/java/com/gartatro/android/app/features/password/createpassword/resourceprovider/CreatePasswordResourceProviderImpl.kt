/*
 * Answers each text request by looking up a string resource in the given Resources, so the texts
 * follow the device locale.
 */
package com.gartatro.android.app.features.password.createpassword.resourceprovider

import android.content.res.Resources

import com.gartatro.android.app.R

class CreatePasswordResourceProviderImpl(
    private val resources: Resources,
    private val minCharacterCount: Int
) : CreatePasswordResourceProvider {

    override fun getPasswordEmptyError(): String =
        resources.getString(R.string.general_error_password_is_empty)

    /**
     * The incorrect-password message is formatted with minCharacterCount, so a minimum of 8 is
     * written into the string's placeholder.
     */
    override fun getPasswordIncorrectError(): String =
        resources.getString(R.string.auth_step_create_password_incorrect_error, minCharacterCount)

    override fun getCreatePasswordTitle(): String =
        resources.getString(R.string.auth_step_create_password_title)

    override fun getNewPasswordTitle(): String =
        resources.getString(R.string.settings_account_change_password_new_password_title)
}
