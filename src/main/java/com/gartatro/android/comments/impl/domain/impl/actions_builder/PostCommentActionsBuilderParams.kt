/*
 * Input for building a comment's actions: its id, its text, its author channel, and flags for
 * whether the comment and post are personal.
 */
package com.gartatro.android.comments.impl.domain.impl.actions_builder

import com.gartatro.android.app.common_models.feeds.userlist.ForeignUser
import com.gartatro.android.comments.impl.domain.CommentId

data class PostCommentActionsBuilderParams(
    val commentKey: CommentId,
    val commentText: String,
    val channelInfo: ForeignUser,
    val isPersonalComment: Boolean,
    val isPersonalPost: Boolean,
)
