/*
 * Android TextWatcher that, on every text change, snapshots the new text into a TextEditorImpl
 * focused on the word at the end of the change and passes it to the callback.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.text_editor

import android.text.Editable
import android.text.TextWatcher
import com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.utils.wordAtIndex

internal class TextWatcherWithTextEditorCreator(val onTextChanged: (TextEditor) -> Unit) : TextWatcher {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // start + count points just past the inserted characters, where typing continues.
        val inputIndex = start + count
        val definition = s.toString().wordAtIndex(inputIndex)
        onTextChanged(
            TextEditorImpl(
                text = s.toString(),
                wordEntered = definition.text,
                wordStartIndex = definition.start,
                wordCursorPosition = inputIndex
            )
        )
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(s: Editable?) {}

}
