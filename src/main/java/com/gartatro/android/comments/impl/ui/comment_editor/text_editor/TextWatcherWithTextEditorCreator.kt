/*
 * Turns every text change in the field into a fresh TextEditorImpl snapshot and passes it to the
 * callback. The cursor is set to the end of the changed range, with the word around it.
 */
package com.gartatro.android.comments.impl.ui.comment_editor.text_editor

import android.text.Editable
import android.text.TextWatcher
import com.gartatro.android.comments.impl.ui.comment_editor.TextEditor

class TextWatcherWithTextEditorCreator(
    val onTextChanged: (TextEditor) -> Unit
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Typing "g" at 6 into "hi #ta" gives start 6 and count 1, so cursor 7, word "#tag" and
        // start 3.
        val cursor = start + count
        val wordDefinition = s.toString().wordAtIndex(cursor)
        // With one argument, this call goes to the callback property, not to the four-argument
        // override.
        onTextChanged(
            TextEditorImpl(
                text = s.toString(),
                wordEntered = wordDefinition.text,
                wordStartIndex = wordDefinition.start,
                wordCursorPosition = cursor
            )
        )
    }

}
