package com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library

import com.gartatro.android.domain.media_processor.domain.model.MediaEffect
import com.gartatro.android.domain.media_processor.domain.model.MediaSource

/**
 * Adds preview, playback and a selection counter to the base view; showDuration accepts a null
 * duration, and isTooLongVideo defaults to false.
 */
interface PostGalleryView : BaseGalleryView {

    /** Show preview module */
    fun showPreviewMedia(source: MediaSource, effects: List<MediaEffect>)

    /** Apply media effects on the preview */
    fun applyPreviewMediaEffects(effects: List<MediaEffect>)

    /** Clear media preview */
    fun clearPreviewMedia()

    /** show or hide the buffering indicator */
    fun showBuffering(buffering: Boolean)

    /** toggle between play and pause */
    fun togglePlaying()

    /** show play button */
    fun showPlayButton()

    /** remove play button */
    fun hidePlayButton()

    /** show media duration */
    fun showDuration(duration: Long?, isTooLongVideo: Boolean = false)

    /** Show that selected media count */
    fun showSelectionCounter(size: Int, maxSelectedItemsCount: Int)

}
