/*
 * Steps of the add-identity flow, numbered 1 to 3 for the step counter.
 */
package com.gartatro.android.app.features.profile.settings.account.updateidentities.add.newidentity

enum class Step(val stepNumber: Int) {
    CHECK_PASSWORD(stepNumber = 1),
    INPUT_IDENTITY(stepNumber = 2),
    CONFIRM_IDENTITY(stepNumber = 3),
}
