/*
 * Creates a MediaPickerInteractor directly from any MediaPickerConfig instead of from a prebuilt
 * strategy.
 */
package com.gartatro.android.app.ui_components.media_picker.impl.domain

import com.gartatro.android.app.ui_components.media_picker.MediaPickerConfig

interface MediaGalleryInteractorFactory {
    fun create(
        mediaPickerConfig: MediaPickerConfig
    ): MediaPickerInteractor
}
