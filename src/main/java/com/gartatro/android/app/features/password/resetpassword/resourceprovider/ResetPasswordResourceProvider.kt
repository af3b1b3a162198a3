/*
 * Declares the strings the reset-password flow shows, keeping callers apart from Android
 * resources.
 */
package com.gartatro.android.app.features.password.resetpassword.resourceprovider

internal interface ResetPasswordResourceProvider {

    fun getStringUnknownError(): String

    fun getStringPasswordNotValidError(): String

    fun getStringPasswordEmptyError(): String

    fun getStringActionOk(): String

    fun getStringButtonLabel(): String
}
