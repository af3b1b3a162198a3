/*
 * Input for the suggestions content builder, wrapping either a list of user suggestions or a list
 * of hashtag suggestions; because the class is sealed, a when over it must cover both cases.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.domain

import com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.data.HashtagLocalModel
import com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.data.UserLocalModel

sealed class SuggestionsContentBuilderData {
    data class UsersList(val usersList: List<UserLocalModel>) : SuggestionsContentBuilderData()
    data class HashTagsList(val hashTagsList: List<HashtagLocalModel>) :
        SuggestionsContentBuilderData()
}
