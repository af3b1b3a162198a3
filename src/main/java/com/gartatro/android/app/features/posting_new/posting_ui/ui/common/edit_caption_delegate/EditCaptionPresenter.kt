/*
 * Presenter contract: attach a view, handle caption-button taps, then detach it.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.common.edit_caption_delegate

interface EditCaptionPresenter {

    fun attachEditCaptionView(view: EditCaptionView)

    fun onCaptionButtonClicked()

    fun detachEditCaptionView()
}
