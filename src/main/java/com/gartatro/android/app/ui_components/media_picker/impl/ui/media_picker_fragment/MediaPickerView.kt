/*
 * Declares what a picker presenter may drive on screen: whether the done button is enabled, and
 * the album selector.
 */
package com.gartatro.android.app.ui_components.media_picker.impl.ui.media_picker_fragment

import com.gartatro.android.common.generic.GenericView

internal interface MediaPickerView : GenericView {

    fun setDoneButtonEnabled(isEnabled: Boolean)

    fun hideAlbumSelector()

    fun showAlbumSelector()

    fun showSelectedAlbum(albumName: String)
}
