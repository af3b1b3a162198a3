/*
 * Presenter contract for the posting flow: the view reports permission results, media selection,
 * preview, back and close events, and the presenter decides what the attached PostingView shows
 * next or whether it exits.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui

import com.gartatro.android.app.features.posting_new.posting_service.model.PostRoleType
import com.gartatro.android.common.generic.GenericPresenter

interface PostingPresenter : GenericPresenter<PostingView> {

    /**
     * isRestored tells the presenter whether the flow resumes from saved state rather than
     * starting fresh.
     */
    fun onCreate(view: PostingView, isRestored: Boolean)


    fun onRequiredPermissionsGranted()

    fun onRequiredPermissionsDenied()


    fun onPostRecordingComplete()

    fun onPostSelectFromGalleryComplete()


    fun onStoryMediaSelectionComplete()


    fun onCloseRequested(postRoleType: PostRoleType)

    fun onPostMediaPreviewComplete()

    fun onStoryMediaPreviewComplete()

    fun onPostPreviewBackClicked()

    fun onStoryPreviewBackClicked()


    fun onCloseFromMediaPreviewRequested(postRoleType: PostRoleType)

    fun onPostingStarted()

    fun onStoryPublishingStarted()

    fun onAddNewItemRequested()
}
