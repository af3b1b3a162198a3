/*
 * Declares the playback controls a video player manager exposes, and makes it a TextureView
 * surface listener so that the same object also receives the surface it renders onto.
 */
package com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.media_view_adapter.impl.video

import android.view.TextureView

import com.gartatro.android.domain.media_processor.domain.model.MediaEffect
import com.gartatro.android.domain.media_processor.domain.model.MediaUri

import io.reactivex.Completable

interface VideoPlayerManagerMutator : TextureView.SurfaceTextureListener {
    fun togglePlaying()
    fun play()
    fun pause()
    fun setVolume(volume: Float)
    fun setMedia(
        uri: MediaUri,
        effects: List<MediaEffect> = listOf(),
    ): Completable
}
