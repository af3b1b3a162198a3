/*
 * Defines the commands that drive a video player: loading media with optional effects, starting,
 * pausing and toggling playback, and setting volume. As a SurfaceTextureListener, an
 * implementation also receives the TextureView surface callbacks.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.impl.video

import android.view.TextureView

import com.gartatro.android.domain.media_processor.domain.model.MediaEffect
import com.gartatro.android.domain.media_processor.domain.model.MediaUri

import io.reactivex.Completable

interface VideoPlayerManagerMutator : TextureView.SurfaceTextureListener {
    fun setMedia(uri: MediaUri, effects: List<MediaEffect> = emptyList()): Completable
    fun play()
    fun pause()
    fun togglePlaying()
    fun setVolume(volume: Float)
}
