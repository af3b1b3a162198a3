/*
 * Declares a source of the recorder pieces a camera screen needs: camera, renderer and preview
 * controllers plus a media recorder, so callers can get them without building them.
 */
package com.gartatro.android.app.ui_components.media_picker.impl.ui.camera_fragment.recorderprovider

import com.gartatro.android.domain.recorder.CameraController
import com.gartatro.android.domain.recorder.MediaRecorder
import com.gartatro.android.domain.recorder.PreviewController
import com.gartatro.android.domain.recorder.RendererController

interface RecorderProvider {
    fun provideCameraController(): CameraController
    fun provideRendererController(): RendererController
    fun providePreviewController(): PreviewController
    fun provideMediaRecorder(): MediaRecorder
}
