/*
 * Word text together with the index where it starts in its source string.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.utils

internal data class WordDefinition(
    val text: String,
    var start: Int,
)
