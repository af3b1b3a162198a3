/*
 * View event holding the same three string arguments as the presenter's onReplyTo.
 */
package com.gartatro.android.comments.impl.ui.post_commnets.adapter

import com.gartatro.android.app.common.ViewEventContext

data class OnReplyTo(val rootCommentId: String, val commentId: String, val username: String) : ViewEventContext
