/*
 * Selects which title the email step shows; passed through the fragment arguments.
 */
package com.gartatro.android.app.features.profile.settings.account.updateidentities.steps.enteremail

enum class LaunchType {
    ADD_EMAIL,
    NEW_EMAIL,
}
