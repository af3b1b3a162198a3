/*
 * Declares the calls a presenter makes on the video edit screen. They cover playback (start,
 * pause, seek, progress), a trim mode fed with a media source and its effects, and a cover mode
 * fed with a single video source and a cover timestamp.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.editvideo

import android.graphics.Bitmap

import com.gartatro.android.common.generic.GenericView
import com.gartatro.android.domain.media_processor.domain.model.MediaEffect
import com.gartatro.android.domain.media_processor.domain.model.MediaSource

interface EditVideoView : GenericView {

    fun exit()
    fun setPreviewBitmap(bitmap: Bitmap)
    fun pausePlay()
    fun hidePlayButton()
    fun showPlayButton()

    fun setVideoPlayingProgress(timestamp: Long)
    fun seekVideoToPosition(timestamp: Long)

    fun startPlay()
    fun startPlay(startPosition: Long, endPosition: Long)
    fun setTrimMediaData(mediaSource: MediaSource, mediaEffects: List<MediaEffect>)
    /**
     * These are two alternative aspect ratio strategies: one is locked to a frame size taken from
     * the effects, the other is free.
     */
    fun setCropLockedAspectRatioStrategy(frameSize: MediaEffect.FrameSize)
    fun setFitFreeAspectRatioStrategy()
    fun showSelectedDuration(seconds: Int)

    fun showVideoCoverView()
    fun showVideoTrimView()
    fun setCoverVideoData(mediaSource: MediaSource.SingleVideoSource, mediaEffects: List<MediaEffect>)
    fun setCoverPosition(timestamp: Long)
}
