/*
 * Screen operations the presenter calls: title, inline error, progress label and the two hand-offs
 * to the host.
 */
package com.gartatro.android.app.features.password.checkpassword

import com.gartatro.android.common.generic.GenericView

interface CheckPasswordView: GenericView {
    fun setTitle(title: String)
    fun showPasswordNotValid(errorMessage: String)
    fun hidePasswordNotValidError()
    fun requestPasswordChecked(password: String)
    fun requestForgotPassword()
    fun hideProgress(label: String)
}
