/*
 * Describes the post shown with its comments: its text, owner and optional group, the comment
 * count, whether commenting is disabled, and optional original and share data.
 */
package com.gartatro.android.comments.impl.domain

import com.gartatro.android.app.common_models.UserGroupView
import com.gartatro.android.app.common_models.posts.UserView

data class PostData(
	val postDescription: String,
	val postOwner: UserView,
	val postUserGroup: UserGroupView?,
	val isPersonalChannel: Boolean,
	val commentsCount: Int,
	val isCommentingDisabled: Boolean,
	val originalPostData: OriginalPostData?,
	val sharePostData: SharePostData?
)
