/*
 * Presenter contract for the media editor, adding one callback that the fragment's Done button
 * triggers.
 */
package com.gartatro.android.app.ui_components.media_picker.impl.ui.media_editor_fragment

import com.gartatro.android.common.generic.GenericPresenter

internal interface MediaEditorPresenter : GenericPresenter<MediaEditorView> {

    fun onDoneClicked()
}
