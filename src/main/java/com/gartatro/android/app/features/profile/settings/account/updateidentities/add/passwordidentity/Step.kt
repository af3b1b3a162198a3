/*
 * Steps of the flow; stepNumber is the one-based counter shown.
 */
package com.gartatro.android.app.features.profile.settings.account.updateidentities.add.passwordidentity

enum class Step (val stepNumber:Int){
    INPUT_IDENTITY(1),
    CONFIRM_IDENTITY(2),
    CREATE_PASSWORD(3)
}
