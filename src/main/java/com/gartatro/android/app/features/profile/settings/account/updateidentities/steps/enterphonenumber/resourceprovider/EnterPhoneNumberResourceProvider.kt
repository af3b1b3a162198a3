/*
 * Supplies the phone-number step's user-facing strings, so the presenter handles only plain String
 * values and not Android resources.
 */
package com.gartatro.android.app.features.profile.settings.account.updateidentities.steps.enterphonenumber.resourceprovider

interface EnterPhoneNumberResourceProvider {
    fun getPhoneNumberEmptyMessage(): String
    fun getPhoneNumberNotValidMessage(): String
    fun getPhoneNumberInUseMessage(): String

    fun getGeneralErrorMessage(): String

    fun getAddPhoneNumberTitle(): String
    fun getNewPhoneNumberTitle(): String
}
