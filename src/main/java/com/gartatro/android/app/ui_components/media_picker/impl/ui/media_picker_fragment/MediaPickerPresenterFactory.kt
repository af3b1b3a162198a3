/*
 * Builds a picker presenter bound to the interactor passed in, so each call can supply its own
 * interactor.
 */
package com.gartatro.android.app.ui_components.media_picker.impl.ui.media_picker_fragment

import com.gartatro.android.app.ui_components.media_picker.impl.domain.MediaPickerInteractor

internal interface MediaPickerPresenterFactory {

    fun create(mediaPickerInteractor: MediaPickerInteractor): MediaPickerPresenter
}
