/*
 * Chooses which title the phone-number step shows when attached.
 */
package com.gartatro.android.app.features.profile.settings.account.updateidentities.steps.enterphonenumber

enum class LaunchType {
    ADD_PHONE_NUMBER, NEW_PHONE_NUMBER
}
