/*
 * Declares what the caption editor's presenter must handle: caption edits, requests for channel or
 * hashtag suggestions, picks from the suggestion list, and the done and close buttons, on top of
 * the TagsUseCase operations.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor

import com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.domain.TagsUseCase
import com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.text_editor.TextEditor
import com.gartatro.android.common.generic.GenericPresenter

interface CaptionEditPresenter : GenericPresenter<CaptionEditView>, TagsUseCase {

    fun onSuggestionBtnClicked(suggestionType: SuggestionType)
    fun onCaptionChanged(captionTextEditor: TextEditor)

    fun onDoneBtnClicked()
    fun onCloseBtnClicked()

    fun onSuggestionUserSelected(username: String)
    fun onSuggestionHashTagSelected(hashTag: String)
}
