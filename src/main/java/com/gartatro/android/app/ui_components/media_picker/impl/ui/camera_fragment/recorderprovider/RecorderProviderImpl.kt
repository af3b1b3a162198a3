/*
 * Supplies every recorder piece from one injected CameraSurfaceRenderer. The three controller
 * getters return that same renderer under different interfaces, so camera, rendering and preview
 * all act on shared state.
 */
package com.gartatro.android.app.ui_components.media_picker.impl.ui.camera_fragment.recorderprovider

import com.gartatro.android.domain.recorder.CameraController
import com.gartatro.android.domain.recorder.MediaRecorder
import com.gartatro.android.domain.recorder.MediaRecorderImpl
import com.gartatro.android.domain.recorder.PreviewController
import com.gartatro.android.domain.recorder.RendererController
import com.gartatro.android.domain.recorder.view.CameraSurfaceRenderer

import javax.inject.Inject

class RecorderProviderImpl @Inject constructor(
        private val renderer: CameraSurfaceRenderer
) : RecorderProvider {

    override fun provideCameraController(): CameraController = renderer
    override fun provideRendererController(): RendererController = renderer

    /**
     * Unlike the controllers, each call builds a new MediaRecorderImpl, and every one wraps the
     * same renderer.
     */
    override fun provideMediaRecorder(): MediaRecorder = MediaRecorderImpl(renderer)
    override fun providePreviewController(): PreviewController = renderer
}
