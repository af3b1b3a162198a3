/*
 * Reads the username length bounds and error strings from Android resources once, at construction,
 * into plain fields, so later reads never touch Resources.
 */
package com.gartatro.android.app.features.auth.steps.userdata.resourceprovider

import android.content.res.Resources

import com.gartatro.android.app.R

class UserDataResourceProviderImpl(resources: Resources) : UserDataResourceProvider {
    override val minUserNameLength: Int = resources.getInteger(R.integer.username_min_length)

    override val maxUserNameLength: Int = resources.getInteger(R.integer.username_max_length)

    /**
     * Formats the invalid-username message with the min and max lengths as its two arguments, in
     * that order. It re-reads both integers from resources rather than using the fields above.
     */
    override val usernameNotValidError: String = resources.getString(
        R.string.general_error_username_format_is_invalid,
        resources.getInteger(R.integer.username_min_length),
        resources.getInteger(R.integer.username_max_length)
    )

    override val usernameEmptyError: String =
        resources.getString(R.string.general_error_username_is_empty)

    override val usernameNotUniqueError: String =
        resources.getString(R.string.general_error_username_must_be_unique)

    override val usernameGeneralError: String = resources.getString(R.string.general_error_something_wrong)
    override val tooLongGeneralError: String = resources.getString(R.string.general_error_too_long)
}
