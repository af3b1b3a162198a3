/*
 * Presenter contract for the create password screen: submit a password for validation and react to
 * each text edit.
 */
package com.gartatro.android.app.features.password.createpassword

import com.gartatro.android.common.generic.GenericPresenter

/**
 * Common logic of Create password process
 */
internal interface CreatePasswordPresenter : GenericPresenter<CreatePasswordView> {
    fun setPassword(password: String)
    fun onPasswordChanged(password: String?)
}
