/*
 * Creates a media editor presenter bound to a MediaPickerInteractor that the caller passes in at
 * runtime.
 */
package com.gartatro.android.app.ui_components.media_picker.impl.ui.media_editor_fragment

import com.gartatro.android.app.ui_components.media_picker.impl.domain.MediaPickerInteractor

internal interface MediaEditorPresenterFactory {

    fun create(mediaPickerInteractor: MediaPickerInteractor): MediaEditorPresenter
}
