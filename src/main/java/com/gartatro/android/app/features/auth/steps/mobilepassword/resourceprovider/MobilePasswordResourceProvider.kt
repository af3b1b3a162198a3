/*
 * Declares the texts that the mobile-number and password sign-in step shows (validation errors,
 * action labels, titles and general messages) without tying callers to Android resources.
 */
package com.gartatro.android.app.features.auth.steps.mobilepassword.resourceprovider

interface MobilePasswordResourceProvider {
    val phoneNumberNotValidMessage: String
    val phoneNumberEmptyMessage: String

    val stringActionLogin: String
    val stringActionNext: String

    val logInMessage: String
    val generalErrorMessage: String

    val enterPhoneNumberTitle:String
    val signInTitle:String

    val passwordNotValidMessage : String
    val passwordEmptyMessage : String

}
