/*
 * Enumerates the kinds of action a post comment can offer, from editing to complaints.
 */
package com.gartatro.android.comments.impl.domain.impl.actions_builder

enum class PostCommentActions {
    EDIT_COMMENT_ACTION,
    DELETE_COMMENT_ACTION,
    OPEN_DIALOG_ACTION,
    BLOCK_USER,
    UNFOLLOW_USER,
    COMPLAINT_CHANNEL,
    COMPLAINT_COMMENT
}
