/*
 * Presenter contract for the username step, adding one completion callback.
 */
package com.gartatro.android.app.features.auth.steps.username

import com.gartatro.android.common.generic.GenericPresenter

interface UserNamePresenter : GenericPresenter<UserNameView> {
    fun onRegistrationCompleted()
}
