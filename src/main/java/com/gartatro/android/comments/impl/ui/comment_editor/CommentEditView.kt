/*
 * View side of the comment editor: it shows the reply target, send enablement, the comment text
 * with an expected input index, length warnings, mention notices and suggestion lists, and can
 * close itself.
 */
package com.gartatro.android.comments.impl.ui.comment_editor

import com.gartatro.android.common.generic.GenericView
import com.gartatro.android.common.recyclerview.GenericItem

interface CommentEditView : GenericView {

    fun setReplyTo(userName: String?)

    fun setSendActionEnabled(enabled: Boolean)

    fun setComment(commentText: String, expectedInput: Int)

    fun showTooMuchSymbolsEnteredMessage(maxAllowedSymbolsCount: Int)

    fun hideTooMuchSymbolsEnteredMessage()

    fun showUserAlreadyMentioned()

    fun showSuggestionsContent(suggestionType: SuggestionType, list: List<GenericItem>)

    fun hideSuggestions()

    fun close()
}
