/*
 * Declares preview start and stop requests, surface teardown and attaching to a GLVideoView.
 */
package com.gartatro.android.domain.recorder

import com.gartatro.android.domain.recorder.view.GLVideoView

interface RendererController {
    fun onSurfaceDestroyed()
    fun requestStopPreview()
    fun requestStartPreview()
    fun attachToView(parent: GLVideoView)
}
