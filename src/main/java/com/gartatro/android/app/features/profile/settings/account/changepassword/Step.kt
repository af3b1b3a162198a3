/*
 * Numbers the two flow stages: current password first, new password second.
 */
package com.gartatro.android.app.features.profile.settings.account.changepassword

enum class Step constructor(val stepNumber: Int) {
    CURRENT_PASSWORD(1),
    NEW_PASSWORD(2)
}
