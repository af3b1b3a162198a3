/*
 * Defines what the edit-post view expects from its presenter: attach and detach of EditPostView,
 * plus the caption and location presenter roles. A single object can therefore be handed to both
 * view delegates.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.edit_post

import com.gartatro.android.app.features.posting_new.posting_ui.ui.common.edit_caption_delegate.EditCaptionPresenter
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.choose_location_delegate.ChooseLocationPresenter
import com.gartatro.android.common.generic.GenericPresenter

interface EditPostPresenter:
    GenericPresenter<EditPostView>,
    EditCaptionPresenter,
    ChooseLocationPresenter {

    fun onCloseClicked()
    fun onBackPressed()
    fun onUpdateClicked()
    fun onExitConfirmed()
}
