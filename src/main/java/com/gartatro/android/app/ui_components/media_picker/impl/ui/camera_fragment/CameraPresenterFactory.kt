/*
 * Creates CameraPresenter instances; each call takes the media picker interactor and the camera
 * section of the picker configuration that the presenter will use.
 */
package com.gartatro.android.app.ui_components.media_picker.impl.ui.camera_fragment

import com.gartatro.android.app.ui_components.media_picker.MediaPickerConfig
import com.gartatro.android.app.ui_components.media_picker.impl.domain.MediaPickerInteractor

internal interface CameraPresenterFactory {
    fun create(
        mediaPickerInteractor: MediaPickerInteractor,
        config: MediaPickerConfig.CameraConfig
    ): CameraPresenter
}
