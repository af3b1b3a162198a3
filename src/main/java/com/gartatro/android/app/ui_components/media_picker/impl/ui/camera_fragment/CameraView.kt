/*
 * Lists what the camera presenter can ask its screen to do: attach a renderer controller, switch
 * between camera and editor, show the cancel dialog, and show or set the flash state.
 */
package com.gartatro.android.app.ui_components.media_picker.impl.ui.camera_fragment

import com.gartatro.android.common.generic.GenericView
import com.gartatro.android.domain.recorder.RendererController

internal interface CameraView : GenericView {
    fun attachRendererController(render: RendererController)
    fun showCamera()
    fun showEditor()
    fun showCancelDialog()
    fun setFlashVisibility(visible: Boolean)
    fun setFlashOnState()
    fun setFlashOffState()
}
