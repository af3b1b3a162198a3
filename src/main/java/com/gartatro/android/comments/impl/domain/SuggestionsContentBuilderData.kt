/*
 * Limits suggestion input to two cases, a list of users or a list of hashtag strings, so
 * when-expressions over it can be exhaustive.
 */
package com.gartatro.android.comments.impl.domain

import com.gartatro.android.app.common_models.posts.UserView

sealed class SuggestionsContentBuilderData {

	data class UsersList(val usersList: List<UserView>) : SuggestionsContentBuilderData()

	data class HashTagsList(val hashTagsList: List<String>) : SuggestionsContentBuilderData()

}
