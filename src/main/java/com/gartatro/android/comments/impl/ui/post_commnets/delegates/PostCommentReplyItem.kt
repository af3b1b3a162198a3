/*
 * Holds one reply row under a root comment, with the same comment, like and action data as a
 * top-level comment plus rootCommentId.
 */
package com.gartatro.android.comments.impl.ui.post_commnets.delegates

import com.gartatro.android.app.common_models.posts.CommentView
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.common.recyclerview.GenericItem

data class PostCommentReplyItem(
    internal val rootCommentId: String,
    internal val comment: CommentView,
    internal val isPostOwner: Boolean,
    internal val liked: Boolean? = null,
    internal val likesCounter: Int? = null,
    internal val actions: List<GenericAction<*>>,
) : FlexGridItem() {

    /**
     * Identity is the reply's comment key, not rootCommentId.
     */
    override fun isTheSame(other: GenericItem): Boolean {
        return other is PostCommentReplyItem && other.comment.key == comment.key
    }

    /**
     * Only text, child count, liked and likesCounter are compared. rootCommentId, isPostOwner and
     * actions do not take part.
     */
    override fun isContentTheSame(other: GenericItem): Boolean {
        return other is PostCommentReplyItem
                && comment.text == other.comment.text
                && comment.childCount == other.comment.childCount
                && liked == other.liked
                && likesCounter == other.likesCounter
    }

}
