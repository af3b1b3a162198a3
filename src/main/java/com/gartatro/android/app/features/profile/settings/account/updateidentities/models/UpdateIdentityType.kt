/*
 * Tells a screen which identity change it performs: adding or editing an email or a phone number.
 */
package com.gartatro.android.app.features.profile.settings.account.updateidentities.models

enum class UpdateIdentityType {
    ADD_EMAIL,
    ADD_PHONE_NUMBER,
    EDIT_EMAIL,
    EDIT_PHONE_NUMBER
}
