/*
 * Builds a container presenter from run-time values; passing Uri.EMPTY as initialMedia makes the
 * implementation skip preloading a selection.
 */
package com.gartatro.android.app.ui_components.media_picker.impl.ui.editor_fragment_container

import android.net.Uri
import com.gartatro.android.app.ui_components.media_picker.impl.domain.MediaPickerInteractor

interface MediaEditorContainerPresenterFactory {
    fun create(
        mediaPickerInteractor: MediaPickerInteractor,
        initialMedia: Uri
    ): MediaEditorContainerPresenter
}
