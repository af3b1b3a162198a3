/*
 * Commands the presenter issues to the record screen. These cover switches between the default,
 * post recording, stop and story states, progress and time updates, the flash icon, confirmation
 * dialogs, layout adjustment, and the request* calls that hand results or close requests to the
 * host.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.recordscreen

import android.net.Uri

import com.gartatro.android.app.features.posting_new.posting_service.model.PostRoleType
import com.gartatro.android.common.generic.GenericView
import com.gartatro.android.domain.recorder.RendererController

interface RecordView : GenericView {
    fun requestClose(postRoleType: PostRoleType)

    fun setPostRecordingProgress(progress: Float)

    fun setPostRecordingTime(minute: Long, seconds: Long)

    fun showRecordingHint()

    fun hideRecordingHint()

    fun showDeleteLastClipAlert()

    fun requestPostRecordingComplete()

    fun addNewPostRecordingSegment()

    fun deleteLastProgress()

    fun hidePostRecordingProgress()

    fun showFlashButton()

    fun hideFlashButton()

    fun setFlashOnState()

    fun setFlashOffState()

    fun requestPostSelectFromGalleryComplete()

    fun setGalleryImage(uri: Uri)

    fun switchToDefaultState()

    fun switchToPostRecordingMode()

    fun switchToPostRecordingStopMode()

    fun switchToOnlyPostRecordMode()

    fun showCloseConfirmation()

    fun setPostRecordingDisabledState()

    fun setPostRecordingEnabledState()

    fun setStoryRecordingProgress(uri: Uri, progress: Float)

    fun switchToStoryRecordingMode()

    /**
     * RecordFragment subtracts bottomShift from view positions before comparing them with the dim
     * tops, which it derives from the two heights.
     */
    fun setUpUiPositions(
        postsDimHeight: Int,
        storyDimHeight: Int,
        topShift: Int,
        bottomShift: Int
    )

    fun initUiUpdateListeners()

    fun requestStoryMediaSelectionComplete()

    fun switchToPostView(dimHeight: Int)

    fun switchToStoryView(dimHeight: Int)

    fun attachRendererController(render: RendererController)
}
