/*
 * Lists the user actions the preview view forwards to its presenter, on top of the generic attach
 * and detach.
 */
package com.gartatro.android.app.features.profile_preview

import com.gartatro.android.common.generic.GenericPresenter

interface ProfilePreviewPresenter : GenericPresenter<ProfilePreviewView> {
    fun onSnackbarActionClick()
    fun onRequestClick()
    fun onFollowClick()
    fun onDiscardClick()
    fun onAvatarClick()
}
