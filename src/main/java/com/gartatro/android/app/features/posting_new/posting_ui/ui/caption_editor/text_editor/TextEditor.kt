/*
 * Contract for editing a caption around the word being typed, and for replacing that word.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.text_editor

interface TextEditor {
    val expectedInputIndex: Int

    val text: String

    val wordEntered: String

    fun insertText(text: String) {}
    fun replaceEnteredWord(newWord: String): TextEditor
}
