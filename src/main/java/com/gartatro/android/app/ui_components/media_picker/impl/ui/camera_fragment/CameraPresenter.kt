/*
 * Declares the camera screen's presenter, bound to a CameraView, with one callback for each user
 * action on that screen.
 */
package com.gartatro.android.app.ui_components.media_picker.impl.ui.camera_fragment

import com.gartatro.android.common.generic.GenericPresenter

internal interface CameraPresenter : GenericPresenter<CameraView> {
    fun onCancelClicked()
    fun onFlipCameraClick()
    fun onFlashClick()
    fun onCancelConfirmedClicked()
    fun onDoneClicked()
    fun onBackClicked()
    fun onTakeShotClicked()
}
