/*
 * Screen modes for the camera: live capture, or editing the taken shot.
 */
package com.gartatro.android.app.ui_components.media_picker.impl.ui.camera_fragment.presenter

internal enum class CameraViewMode {
	CAMERA,
	EDIT,
}
