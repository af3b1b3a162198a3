/*
 * Declares the events an edit-video screen reports to its presenter: drags of the trim start and
 * end handles (begin, move, release), play taps and playback progress, cover-frame changes and
 * previews, mode-caption taps, close and done.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.editvideo

import android.graphics.Bitmap

import com.gartatro.android.common.generic.GenericPresenter

interface EditVideoPresenter : GenericPresenter<EditVideoView> {
    //view events
    fun onStartPositionSeekStart(timestamp: Long)
    fun onStartPositionSeekStop(timestamp: Long)
    fun onStartPositionSeek(timestamp: Long)
    fun onEndPositionSeekStart(timestamp: Long)
    fun onEndPositionSeekStop(timestamp: Long)
    fun onEndPositionSeek(timestamp: Long)
    fun onPlayButtonClick()
    fun onVideoPlayingProgress(timestamp: Long)
    fun onCoverPreview(bitmap: Bitmap)
    fun onCoverPositionChanged(timestamp: Long)
    fun onViewResumed()
    fun onTrimCaptionClick()
    fun onCoverCaptionClick()
    fun onCloseClick()
    fun onDoneClick()
    fun onVideoViewTouch()
}
