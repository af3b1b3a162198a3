/*
 * Exposes the removal-confirmation and general error texts as plain strings, hiding where they
 * come from.
 */
package com.gartatro.android.app.features.profile.settings.account.updateidentities.steps.editoptions.resourceprovider

interface EditIdentityOptionsResourceProvider {

    val removePhoneNumberMessage: String

    val removeEmailMessage: String

    val generalErrorMessage: String
}
