/*
 * Contract for checking whether a possibly null user name is valid.
 */
package com.gartatro.android.app.features.auth

interface UserNameValidator {
    fun isUserNameValid(userName: String?): Boolean
}
