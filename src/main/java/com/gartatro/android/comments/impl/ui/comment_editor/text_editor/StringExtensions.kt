/*
 * Helpers that splice text into a string at an index and find the space-delimited word around a
 * cursor.
 */
package com.gartatro.android.comments.impl.ui.comment_editor.text_editor

fun String.insertTextAt(text: String, insertAfterIndex: Int, addSpace: Boolean = false): String {
    if (text.isEmpty()) return this
    val firstPart = this.substring(0, insertAfterIndex)
    val secondPart = this.substring(insertAfterIndex)
    // The space is added only when addSpace is set and the remainder is non-empty and doesn't
    // already start with a space, e.g. "abcd" with "X" at 2 gives "abX cd".
    return firstPart +
            text +
            (if (!addSpace || secondPart.startsWith(" ") || secondPart.isEmpty()) "" else " ") +
            secondPart
}

/**
 * Only ' ' separates words, and the index is clamped to 0..length. The backward walk lowers the
 * start to the word's first character, so "hi #tag x" at 6 gives ("#tag", 3).
 */
fun String.wordAtIndex(index: Int): WordDefinition {
    if (this.isEmpty()) return WordDefinition("", 0)

    var cursorPositionByWord = index

    if (cursorPositionByWord < 0) cursorPositionByWord = 0
    else if (cursorPositionByWord > length) cursorPositionByWord = length

    val restWord = this.substring(cursorPositionByWord)
    var word = ""

    for (sign in this.substring(0, cursorPositionByWord).reversed()) {
        if (sign.equals(' ')) break
        word = sign.toString() + word
        cursorPositionByWord--
    }

    for (sign in restWord) {
        if (sign.equals(' ')) break
        word += sign
    }

    return WordDefinition(word, cursorPositionByWord)
}
