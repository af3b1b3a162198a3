/*
 * Caption validation failures, thrown as exceptions; OutOfRange carries the maximum number of
 * symbols allowed.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.domain

sealed class CaptionContentValidationError : Exception() {
    data class OutOfRange(val maxSymbolsAllowed: Int) : CaptionContentValidationError()
}
