/*
 * Abstraction over comment text that exposes the word being typed, which replaceEnteredWord swaps
 * out, returning a TextEditor.
 */
package com.gartatro.android.comments.impl.ui.comment_editor

interface TextEditor {

    val text: String

    val expectedInputIndex: Int

    val wordEntered: String

    val wordEnteredStartIndex: Int

    fun replaceEnteredWord(newWord: String): TextEditor

    fun insertText(text: String) {}

    fun isWordExist(word: String): Boolean
}
