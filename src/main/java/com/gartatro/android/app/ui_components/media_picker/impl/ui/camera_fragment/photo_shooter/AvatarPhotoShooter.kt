/*
 * Defines the camera operations used by the avatar camera screen: a renderer controller for the
 * preview, a stream of flash states, facing and flash toggles, and picture capture at a given size
 * and quality, 95 by default.
 */
package com.gartatro.android.app.ui_components.media_picker.impl.ui.camera_fragment.photo_shooter

import com.gartatro.android.domain.media_processor.domain.model.MediaSource
import com.gartatro.android.domain.recorder.RendererController

import io.reactivex.Observable
import io.reactivex.Single

interface AvatarPhotoShooter {
    fun provideRendererController(): RendererController
    fun observeFlashState(): Observable<FlashState>
    fun takePicture(width: Int, height: Int, quality: Int = 95): Single<MediaSource>
    fun toggleCamera()
    fun toggleFlash()
}
