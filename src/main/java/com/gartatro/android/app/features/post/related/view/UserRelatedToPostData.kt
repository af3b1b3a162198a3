/*
 * Wraps the list of users related to a post as one value.
 */
package com.gartatro.android.app.features.post.related.view

import com.gartatro.android.app.features.post.related.domain.data.UserRelatedToPostLocalView

data class UserRelatedToPostData(
    val userList: List<UserRelatedToPostLocalView>
)
