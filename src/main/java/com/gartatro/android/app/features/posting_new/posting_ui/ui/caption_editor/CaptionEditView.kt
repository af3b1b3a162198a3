/*
 * Lists what the caption editor presenter can do to its screen: replace the caption, show or hide
 * suggestions, warn about length, and close.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor

import com.gartatro.android.common.generic.GenericView
import com.gartatro.android.common.recyclerview.GenericItem

interface CaptionEditView : GenericView {

    fun setCaption(caption: String, selectionStart: Int)
    fun showSuggestionsContent(suggestions: List<GenericItem>)
    fun hideSuggestions()
    fun showTooMuchSymbolsEnteredMessage(maxAllowedSymbols: Int)

    fun close()
}
