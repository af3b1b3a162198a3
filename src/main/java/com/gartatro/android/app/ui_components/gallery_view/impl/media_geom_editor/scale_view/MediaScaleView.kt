/*
 * Declares a view that shows one MediaSource with a list of MediaEffect, sizes it by a
 * MediaScaleViewStrategy and takes playback commands through MediaControl. The effects list
 * defaults to empty. Callers can clear the media, swap the view adapter, and register listeners
 * for clicks and for effect changes, where the effect listener also gets a maximum frame size.
 */
package com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view

import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.media_view_adapter.MediaViewAdapter
import com.gartatro.android.domain.media_processor.domain.model.MediaEffect
import com.gartatro.android.domain.media_processor.domain.model.MediaSource

interface MediaScaleView : MediaControl {
    fun setMedia(mediaUri: MediaSource, effects: List<MediaEffect> = emptyList())
    fun setViewScaleStrategy(strategy: MediaScaleViewStrategy)
    var mediaViewAdapter: MediaViewAdapter
    fun clearMedia()
    fun setEffectsListener(mediaFrameMaxSize: Float, listener: (mediaSource: MediaSource, effects: List<MediaEffect>) -> Unit)
    fun setOnMediaClickListener(listener: () -> Unit)
}
