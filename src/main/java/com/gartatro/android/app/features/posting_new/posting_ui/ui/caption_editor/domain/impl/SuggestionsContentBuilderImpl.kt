/*
 * Turns a suggestions payload into recycler view items. A user list becomes user rows and a
 * hashtag list becomes hashtag rows, with one item per entry, kept in the same order. An empty
 * list gives an empty result.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.domain.impl

import com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.adapter_delagate.SuggestedHashTagViewItem
import com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.adapter_delagate.SuggestedUserViewItem
import com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.domain.SuggestionsContentBuilder
import com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.domain.SuggestionsContentBuilderData
import com.gartatro.android.common.recyclerview.GenericItem
import javax.inject.Inject

class SuggestionsContentBuilderImpl @Inject constructor(
) : SuggestionsContentBuilder {
    override fun create(data: SuggestionsContentBuilderData): List<GenericItem> {
            return when (data) {
                is SuggestionsContentBuilderData.UsersList -> {
                    data.usersList.map {
                        // The arguments are positional: username, follower count, then the history
                        // flag.
                        SuggestedUserViewItem(
                            it.username,
                            it.followersCount,
                            it.isFromHistory
                        )
                    }

                }
                is SuggestionsContentBuilderData.HashTagsList -> {
                    data.hashTagsList.map {
                        // Here the history flag comes before the follower count, the opposite of
                        // the user item, so swapping them silently mixes up the two values.
                        SuggestedHashTagViewItem(
                            it.hashtag,
                            it.isFromHistory,
                            it.followersCount
                        )
                    }
                }
            }

    }
}
