/*
 * A word and the index of its first character in the text.
 */
package com.gartatro.android.comments.impl.ui.comment_editor.text_editor

data class WordDefinition(
    val text: String,
    var start: Int
)
