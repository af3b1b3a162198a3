/*
 * Mutable caption editor that tracks where the current word starts and where the cursor is. Both
 * insertText and replaceEnteredWord rewrite the text and then move the cursor, and
 * expectedInputIndex exposes that cursor.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.text_editor

import com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.utils.insertTextAt
import com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.utils.wordAtIndex

internal data class TextEditorImpl(
    override var text: String,
    override var wordEntered: String,
    private var wordStartIndex: Int,
    private var wordCursorPosition: Int,
) : TextEditor {
    override fun insertText(text: String) {
        this.text = this.text.insertTextAt(text, wordCursorPosition, true)
        this.wordEntered = text
        // This must run before the next line, which computes the new cursor from this start; the
        // space added by insertTextAt stays after the cursor.
        this.wordStartIndex = wordCursorPosition
        this.wordCursorPosition = wordStartIndex + text.length
    }

    override val expectedInputIndex: Int
        get() = wordCursorPosition

    /**
     * Starts with the cursor at the end of the text and the entered word ending there.
     */
    constructor(text: String) : this(
        text = text,
        wordEntered = text.wordAtIndex(text.length).text,
        wordStartIndex = text.wordAtIndex(text.length).start,
        wordCursorPosition = text.length,
    )

    override fun replaceEnteredWord(newWord: String): TextEditorImpl {
        this.text = text.replaceAfterIndex(this.wordEntered, newWord, wordStartIndex)
        this.wordEntered = ""
        return this
    }

    private fun String.replaceAfterIndex(oldString: String, newString: String, startIndex: Int): String {
        wordCursorPosition = -1 // stays -1 when the new word cannot be found after the replacement
        val reservedPart = this.substring(0, startIndex)
        val replacingPart = this.substring(startIndex)
        // Assumes the old word begins exactly at startIndex; a space is appended unless the
        // character right after the word is already whitespace, and one is also appended at the
        // end of the text.
        val mSpaceIndicator = if (replacingPart.getOrNull(oldString.length)?.isWhitespace() == true) "" else " "
        val replacedString = replacingPart.replaceFirst(oldString, "$newString$mSpaceIndicator", false)
        val indexWhereInserted = replacedString.indexOf(newString)
        if (indexWhereInserted != -1) {
            // Example: "hi #ca" with start 3 and new word "#cat" becomes "hi #cat ", and the
            // cursor is 3+0+4+1=8.
            wordCursorPosition = reservedPart.length + indexWhereInserted + newString.length + mSpaceIndicator.length
        }
        return reservedPart + replacedString
    }
}
