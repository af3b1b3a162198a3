/*
 * These are the edit flow steps; stepNumber feeds the step counter, from 0 to 3.
 */
package com.gartatro.android.app.features.profile.settings.account.updateidentities.editidentity

enum class Step(val stepNumber: Int) {
    EDIT_OPTIONS(0),
    CHECK_PASSWORD(1),
    INPUT_IDENTITY(2),
    CONFIRM_IDENTITY(3)
}
