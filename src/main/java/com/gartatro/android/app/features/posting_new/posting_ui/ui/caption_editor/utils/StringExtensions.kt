/*
 * String helpers for the caption editor: one inserts text at an offset with an optional separating
 * space, the other finds the tag-aware word around a cursor index.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.utils

internal inline fun String.insertTextAt(
    text: String,
    insertAfterIndex: Int,
    addSpace: Boolean = false,

): String {
    if (text.isEmpty()) return this

    val reservedPart = this.substring(0, insertAfterIndex)
    val replacedPart = this.substring(insertAfterIndex)

    // Example: "ab".insertTextAt("X", 1, true) gives "aX b"; no space is added at the end of the
    // string or before an existing space.
    val mSpaceIndicator = if (addSpace && !replacedPart.startsWith(" ") && replacedPart.isNotEmpty()) " " else ""

    return reservedPart + text + mSpaceIndicator + replacedPart
}

internal inline fun String.wordAtIndex(index: Int): WordDefinition {
    val startSymbolForWord = listOf('#', '@')
    val endSymbolForWord = ' '

    if (this.isEmpty()) {
        return WordDefinition("", 0)
    }
    var index = index
    // Out-of-range indexes are clamped to 0..length instead of failing.
    index = if (index < 0) 0 else if (index > this.length) this.length else index
    val before = this.substring(index)
    var start = this.substring(0, index)
    val reversedString = start.reversed()
    start = ""
    // walk backwards until a space or a tag symbol, moving the word start along
    run breaking@{
        // Only the space character ends a word, so tabs and newlines stay inside it; a # or @ is
        // kept as the word's first character.
        reversedString.forEach { char ->
            if (char == endSymbolForWord) {
                return@breaking
            }
            start = "$char$start"
            index--
            if (char in startSymbolForWord) {
                return@breaking
            }
        }
    }
    val end = run {
        var end = ""
        run breaking@{
            before.forEach { char ->
                if (char == endSymbolForWord) {
                    return@breaking
                }
                end += char

                if (char in startSymbolForWord) {
                    return@breaking
                }
            }
        }
        end
    }
    // Example: "hi #cat dog" at index 6 gives ("#cat", 3).
    return WordDefinition("$start$end", index)
}
