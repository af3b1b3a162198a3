/*
 * View event naming the comment whose replies should load, as onLoadReplies takes.
 */
package com.gartatro.android.comments.impl.ui.post_commnets.adapter

import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.comments.impl.domain.CommentId

data class OnLoadMoreReplies(val commentId: CommentId) : ViewEventContext
