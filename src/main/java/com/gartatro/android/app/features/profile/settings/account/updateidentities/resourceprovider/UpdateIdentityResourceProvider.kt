/*
 * Supplies the ready-made strings that the update-identities screens show: four titles for
 * changing or adding, two field titles, the password-updated message and a generic error.
 */
package com.gartatro.android.app.features.profile.settings.account.updateidentities.resourceprovider

@Deprecated("Do not use resource providers. Use string IDs in a view")
interface UpdateIdentityResourceProvider {
    val changeEmailTitle: String
    val changePhoneNumberTitle: String
    val addEmailTitle: String
    val addPhoneNumberTitle: String
    val emailTitle: String
    val phoneNumberTitle: String
    val passwordUpdatedMessage: String
    val generalError: String
}
