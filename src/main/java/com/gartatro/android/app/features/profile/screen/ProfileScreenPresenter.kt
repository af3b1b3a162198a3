package com.gartatro.android.app.features.profile.screen

import com.gartatro.android.common.generic.GenericPresenter

/**
 * Receives the host screen's creation, with whether state was restored, and its pause and resume
 * events.
 */
interface ProfileScreenPresenter : GenericPresenter<ProfileScreenView> {

    fun onCreate(isRestored: Boolean)
    fun onPause()
    fun onResume()
}
