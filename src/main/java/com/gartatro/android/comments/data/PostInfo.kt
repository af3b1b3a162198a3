/*
 * Post details for the comments screen: the comment count and flags for personal posts and
 * disabled commenting. Original and shared post info are optional.
 */
package com.gartatro.android.comments.data

import com.gartatro.android.app.common_models.UserGroupView
import com.gartatro.android.app.common_models.posts.UserView

/**
 * owner, userGroupView and description are deprecated in favour of originalPostInfo, which can
 * itself be null.
 */
data class PostInfo(
    @Deprecated("Please use originalPostInfo")
    val owner: UserView,

    @Deprecated("Please use originalPostInfo")
    val userGroupView: UserGroupView?,

    @Deprecated("Please use originalPostInfo")
    val description: String,

    val commentsCount: Int,
    val isPersonalPost: Boolean,
    val isCommentingDisabled: Boolean,

    val originalPostInfo: OriginalPostInfo?,

    val sharePostInfo: SharePostInfo?
)
