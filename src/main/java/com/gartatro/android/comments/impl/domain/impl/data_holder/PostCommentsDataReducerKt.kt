/*
 * Finds the root comment whose reply list holds the given comment id, returning the root's key, or
 * null when the id is null or no reply list holds it.
 */
package com.gartatro.android.comments.impl.domain.impl.data_holder

import com.gartatro.android.comments.impl.domain.PostCommentsData

internal fun PostCommentsData.getReplyRootComment(commentId: String?): String? {
    commentId ?: return null
    return replies.entries.find { (_, comments) ->
        comments.any { it.commentView.key == commentId }
    }?.key
}
