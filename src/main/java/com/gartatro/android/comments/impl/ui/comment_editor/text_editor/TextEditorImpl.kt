/*
 * Holds the comment text, the word being typed, its start and the cursor, and rewrites the text in
 * place when a suggestion is inserted or replaces that word. Each rewrite moves the cursor behind
 * the new word.
 */
package com.gartatro.android.comments.impl.ui.comment_editor.text_editor

import com.gartatro.android.comments.impl.ui.comment_editor.TextEditor

data class TextEditorImpl(
    override var text: String,
    override var wordEntered: String,
    private var wordStartIndex: Int,
    private var wordCursorPosition: Int
) : TextEditor {
    constructor(text: String) : this(text, text.wordAtIndex(text.length).text, text.wordAtIndex(text.length).start, text.length)

    override fun insertText(text: String) {
        // The old cursor becomes the start of the inserted word, and the new cursor sits right
        // after it, before any added space.
        this.text = this.text.insertTextAt(text, this.wordCursorPosition, true)
        this.wordEntered = text
        this.wordStartIndex = this.wordCursorPosition
        this.wordCursorPosition = wordStartIndex + wordEntered.length
    }

    override val expectedInputIndex: Int
        get() = this.wordCursorPosition

    override fun isWordExist(word: String): Boolean {
        // Both whitespace groups can match nothing, so any occurrence of the escaped word counts.
        return this.text.contains("([\\s]*)${Regex.escape(word)}([\\s]*)".toRegex())
    }

    override val wordEnteredStartIndex: Int
        get() = this.wordStartIndex

    override fun replaceEnteredWord(newWord: String): TextEditorImpl {
        text = replaceAfterIndex(text, wordEntered, newWord, wordStartIndex)
        wordEntered = ""
        return this
    }

    private fun replaceAfterIndex(source: String, oldWord: String, newWord: String, index: Int): String {
        // The cursor stays -1 when newWord isn't found; otherwise "hi @an" with "@an" replaced by
        // "@anna" at 3 gives "hi @anna " and cursor 3+0+5+1 = 9.
        wordCursorPosition = -1
        val firstPart = source.substring(0, index)
        val secondPart = source.substring(index)
        val replaceEndLine = if (oldWord.length > secondPart.length) "" else " "
        val replacedText = secondPart.replaceFirst(oldWord, newWord + replaceEndLine)
        val newWordIndex = replacedText.indexOf(newWord)
        wordCursorPosition = if (newWordIndex != -1) firstPart.length + newWordIndex + newWord.length + replaceEndLine.length else -1
        return firstPart + replacedText
    }
}
