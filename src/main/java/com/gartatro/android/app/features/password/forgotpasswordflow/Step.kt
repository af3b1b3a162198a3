/*
 * Steps of the recovery flow, and the position shown for each.
 */
package com.gartatro.android.app.features.password.forgotpasswordflow

enum class Step(val stepNumber: Int) {
    CONFIRM_IDENTITY(1),
    RESET_PASSWORD(2),
}
