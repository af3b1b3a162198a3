/*
 * Supplies the mobile-number and password texts from Android string resources, one resource per
 * property.
 */
package com.gartatro.android.app.features.auth.steps.mobilepassword.resourceprovider

import android.content.res.Resources

import com.gartatro.android.app.R

/**
 * Every getter calls resources.getString on each read, so nothing is cached and each value follows
 * the Resources instance passed in. The class holds only that reference, so the texts appear in
 * whatever configuration that instance carries.
 */
class MobilePasswordResourceProviderImpl(private val resources: Resources) :
    MobilePasswordResourceProvider {

    override val phoneNumberNotValidMessage: String
        get() = resources.getString(R.string.general_error_phone_number_is_invalid)

    override val phoneNumberEmptyMessage: String
        get() = resources.getString(R.string.general_error_phone_number_is_empty)

    override val stringActionLogin: String
        get() = resources.getString(R.string.auth_action_login)

    override val stringActionNext: String
        get() = resources.getString(R.string.general_action_next)

    override val passwordNotValidMessage: String
        get() = resources.getString(R.string.general_error_wrong_password)

    override val passwordEmptyMessage: String
        get() = resources.getString(R.string.general_error_password_is_empty)

    override val signInTitle: String
        get() = resources.getString(R.string.auth_step_sing_in_title)

    override val generalErrorMessage: String
        get() = resources.getString(R.string.general_error_unknown)

    override val enterPhoneNumberTitle: String
        get() = resources.getString(R.string.auth_step_phone_number_password_title)

    override val logInMessage: String
        get() = resources.getString(R.string.auth_error_please_login)
}
