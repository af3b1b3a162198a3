/*
 * View event naming the comment to like, the argument onLikeComment takes.
 */
package com.gartatro.android.comments.impl.ui.post_commnets.adapter

import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.comments.impl.domain.CommentId

data class OnLikeComment(val commentId: CommentId) : ViewEventContext
