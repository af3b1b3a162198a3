/*
 * Contract the record fragment drives: GenericPresenter attach and detach, plus one callback per
 * user action or view event. The capture methods receive the viewport aspect ratio, which is 0
 * while the view has no size.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.recordscreen

import com.gartatro.android.common.generic.GenericPresenter

interface RecordPresenter : GenericPresenter<RecordView> {
    fun onStopVideoRecordingRequested(viewPortAspectRatio: Float)

    fun onTakePhotoRequested(viewPortAspectRatio: Float)

    fun onStartVideoRecordingRequested(viewPortAspectRatio: Float)

    fun onKeyDown(aspectRatio: Float)

    fun onRecordingViewSetUp(height: Int, width: Int)

    fun updateZoomLevel(x: Float, y: Float, widthSpace: Int, heightSpace: Int)

    fun onTopAndBottomShift(topShift: Int, bottomShift: Int)

    fun onFlashClick()

    fun onFlipCameraClick()

    fun onShowMediaLibrary()

    fun onDeleteLastPostChunkClick()

    fun onNextClick()

    fun onBackClicked()

    fun onRootTouch()

    /**
     * Called only from the positive button of the delete-last-clip alert, after
     * onDeleteLastPostChunkClick.
     */
    fun onDeleteLastPostChunkConfirmed()

    fun onCloseClicked()

    fun onCloseConfirmed()

    fun onSwitchToPostClick()

    fun onSwitchToStoryClick()
}
