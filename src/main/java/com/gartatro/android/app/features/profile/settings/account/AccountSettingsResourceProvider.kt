/*
 * Supplies the account settings screen's user-facing strings.
 */
package com.gartatro.android.app.features.profile.settings.account

interface AccountSettingsResourceProvider {
    fun getPasswordUpdatedMessage(): String
    fun getGeneralError(): String
}
