/*
 * Receives caption text that the presenter pushes into the UI.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.common.edit_caption_delegate

interface EditCaptionView {
    fun setCaptionText(text: String)
}
