/*
 * View helper: init binds a presenter and TextView; destroy undoes that.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.common.edit_caption_delegate

import android.widget.TextView

interface EditCaptionViewDelegate : EditCaptionView {
    fun init(presenter: EditCaptionPresenter, editCaptionTextView: TextView)
    fun destroy()
}
