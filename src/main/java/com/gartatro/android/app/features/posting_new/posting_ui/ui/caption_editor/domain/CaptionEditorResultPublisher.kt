/*
 * Accepts one caption editor result, either canceled or done, for publishing.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.domain

interface CaptionEditorResultPublisher {
    fun publishResult(result: CaptionEditorResult)
}
