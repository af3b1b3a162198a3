/*
 * Maps comment editor suggestion data to list items. A user list becomes user suggestion items and
 * a hashtag list becomes hashtag suggestion items, one per entry and in the same order. An empty
 * input list yields an empty item list, and the builder keeps no state between calls.
 */
package com.gartatro.android.comments.impl.domain.impl.content_builder

import com.gartatro.android.comments.impl.domain.SuggestionsContentBuilder
import com.gartatro.android.comments.impl.domain.SuggestionsContentBuilderData
import com.gartatro.android.comments.impl.ui.comment_editor.adapter_delagate.CommentSuggestedHashTagViewItem
import com.gartatro.android.comments.impl.ui.comment_editor.adapter_delagate.CommentSuggestedUserViewItem
import com.gartatro.android.common.recyclerview.GenericItem

import javax.inject.Inject

class SuggestionsContentBuilderImpl @Inject constructor() : SuggestionsContentBuilder {

    override fun create(data: SuggestionsContentBuilderData): List<GenericItem> = when (data) {
        is SuggestionsContentBuilderData.UsersList ->
            data.usersList.map { CommentSuggestedUserViewItem(userView = it) }

        is SuggestionsContentBuilderData.HashTagsList ->
            data.hashTagsList.map { CommentSuggestedHashTagViewItem(hashTag = it) }
    }
}
