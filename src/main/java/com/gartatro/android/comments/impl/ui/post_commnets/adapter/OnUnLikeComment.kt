/*
 * View event naming the comment to unlike, the argument onUnLikeComment takes.
 */
package com.gartatro.android.comments.impl.ui.post_commnets.adapter

import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.comments.impl.domain.CommentId

data class OnUnLikeComment(val commentId: CommentId) : ViewEventContext
