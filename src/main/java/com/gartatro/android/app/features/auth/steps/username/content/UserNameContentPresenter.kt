/*
 * Presenter for the username form, which takes the submitted name and edit events.
 */
package com.gartatro.android.app.features.auth.steps.username.content

import com.gartatro.android.common.generic.GenericPresenter

interface UserNameContentPresenter : GenericPresenter<UserNameContentView> {
    fun onFinishClick(userName: String)
    fun onUserNameChanged()
}
