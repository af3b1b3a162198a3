/*
 * The outcome of caption editing: either canceled, or done with the final caption text.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.domain

sealed class CaptionEditorResult {
    object Canceled : CaptionEditorResult()
    data class Done(val caption: String) : CaptionEditorResult()
}
