/*
 * Supplies the camera, renderer, media recorder and preview controllers of the recording pipeline
 * through one interface, each from its own provide method.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.recordscreen.recorderprovider

import com.gartatro.android.domain.recorder.CameraController
import com.gartatro.android.domain.recorder.MediaRecorder
import com.gartatro.android.domain.recorder.PreviewController
import com.gartatro.android.domain.recorder.RendererController

interface RecorderProvider {

    fun provideCameraController(): CameraController

    fun provideRendererController(): RendererController

    fun provideMediaRecorder (): MediaRecorder

    fun providePreviewController(): PreviewController

}
