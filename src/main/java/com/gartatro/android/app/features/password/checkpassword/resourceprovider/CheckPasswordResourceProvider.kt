/*
 * Supplies the password check screen's error messages, next label and two titles as plain strings,
 * keeping Android resources out of callers.
 */
package com.gartatro.android.app.features.password.checkpassword.resourceprovider

/**
 * Resource provider contract for CheckPassword screen
 */
interface CheckPasswordResourceProvider {
    fun getPasswordNotValidMessage(): String
    fun getPasswordEmptyMessage(): String
    fun getGeneralError(): String
    fun getLabelNext(): String
    fun getCheckPasswordTitle(): String
    fun getChangePasswordTitle(): String
}
