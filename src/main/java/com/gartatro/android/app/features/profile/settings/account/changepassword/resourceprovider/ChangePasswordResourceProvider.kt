/*
 * Supplies the change-password screen's localized strings as plain properties.
 */
package com.gartatro.android.app.features.profile.settings.account.changepassword.resourceprovider

interface ChangePasswordResourceProvider {
    val generalError: String
    val changePasswordTitle: String
}
