package com.gartatro.android.app.features.password.createpassword

import com.gartatro.android.common.generic.GenericView

/**
 * MVP contract for CreatePassword, provides method to update UI state
 */
internal interface CreatePasswordView : GenericView {
    fun setTitle(title: String)
    fun showPasswordNotValidError(errorMessage: String)
    fun hidePasswordNotValidError()
    /**
     * Called only after validation passes; the implementation decides what happens with the
     * password.
     */
    fun requestSetNewPassword(password: String)
}
