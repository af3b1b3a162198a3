/*
 * Contract for what feeds a VideoTrimmView: the view calls attachToView when the adapter is
 * assigned and clean when it detaches from the window.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.view.videoedit.videotrimmview

import com.gartatro.android.domain.media_processor.domain.model.MediaEffect
import com.gartatro.android.domain.media_processor.domain.model.MediaSource

interface VideoTrimmerViewAdapter {
    fun setMedia(source: MediaSource, effects: List<MediaEffect>)
    var maxScreenDuration: Int
    var minRangeDuration: Int
    fun setVideoPlayingProgress(timestamp: Long)
    fun showVideoPlayingProgress()
    fun hideVideoPlayingProgress()
    fun attachToView(view: VideoTrimmView)
    fun clean()
}
