/*
 * Supplies the error texts and titles a create-password screen shows, without exposing Android
 * resources.
 */
package com.gartatro.android.app.features.password.createpassword.resourceprovider

interface CreatePasswordResourceProvider {

    fun getPasswordEmptyError(): String

    fun getPasswordIncorrectError(): String

    fun getCreatePasswordTitle(): String

    fun getNewPasswordTitle(): String
}
