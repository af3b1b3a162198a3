/*
 * Backs every provider method with the one injected CameraSurfaceRenderer: the camera, renderer
 * and preview controllers all return that same instance, so they share its state.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.recordscreen.recorderprovider

import com.gartatro.android.domain.recorder.CameraController
import com.gartatro.android.domain.recorder.MediaRecorder
import com.gartatro.android.domain.recorder.MediaRecorderImpl
import com.gartatro.android.domain.recorder.PreviewController
import com.gartatro.android.domain.recorder.RendererController
import com.gartatro.android.domain.recorder.view.CameraSurfaceRenderer
import javax.inject.Inject

class RecorderProviderImpl @Inject constructor(
    private val renderer: CameraSurfaceRenderer,
): RecorderProvider {
    override fun provideCameraController(): CameraController = renderer

    override fun provideRendererController(): RendererController = renderer

    /**
     * Unlike the other methods, this builds a new MediaRecorderImpl around the renderer on each
     * call, so repeated calls give distinct recorders.
     */
    override fun provideMediaRecorder(): MediaRecorder = MediaRecorderImpl(renderer)

    override fun providePreviewController(): PreviewController = renderer
}
