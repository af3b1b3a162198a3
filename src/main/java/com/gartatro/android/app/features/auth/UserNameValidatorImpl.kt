/*
 * Accepts a user name whose length lies within the inclusive configured bounds and whose
 * characters are all letters, digits, underscores, hyphens or dots.
 */
package com.gartatro.android.app.features.auth

class UserNameValidatorImpl(
    private val minUserNameLength: Int,
    private val maxUserNameLength: Int,
) : UserNameValidator {

    companion object {
        private const val USER_NAME = "([0-9a-zA-Z\\_\\-\\.]+)"
    }

    /**
     * Null or blank names fail before the length check, and the regex must match the whole string.
     * With bounds 3 and 20, "a.b" passes, while "a b" has a valid length but fails the regex
     * because of the space.
     */
    override fun isUserNameValid(userName: String?): Boolean {
        if (
            userName.isNullOrBlank() ||
            userName.length < minUserNameLength ||
            userName.length > maxUserNameLength
        ) {
            return false
        }
        val pattern = USER_NAME.toRegex()
        return pattern.matches(userName)
    }
}
