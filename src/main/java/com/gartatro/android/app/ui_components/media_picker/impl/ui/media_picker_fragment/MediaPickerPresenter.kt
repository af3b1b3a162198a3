/*
 * Declares the contract for the picker screen's presenter: the three user actions a view forwards
 * to it.
 */
package com.gartatro.android.app.ui_components.media_picker.impl.ui.media_picker_fragment

import com.gartatro.android.common.generic.GenericPresenter

internal interface MediaPickerPresenter : GenericPresenter<MediaPickerView> {

    fun onCancelClicked()

    fun onDoneClicked()

    fun onCurrentAlbumClicked()
}
