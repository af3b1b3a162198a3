/*
 * Declares the two cancel actions the editor container's presenter handles: a first cancel tap and
 * a confirmed cancel.
 */
package com.gartatro.android.app.ui_components.media_picker.impl.ui.editor_fragment_container

import com.gartatro.android.common.generic.GenericPresenter

interface MediaEditorContainerPresenter : GenericPresenter<MediaEditorContainerView> {
    fun onCancelClicked()
    fun onCancelConfirmedClicked()
}
