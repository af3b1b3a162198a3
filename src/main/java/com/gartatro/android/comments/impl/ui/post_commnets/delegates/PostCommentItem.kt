/*
 * Holds one top-level comment row for a flex-grid list: the comment, the post-owner flag, optional
 * like state and count, and its actions. The list's diffing calls its two comparisons.
 */
package com.gartatro.android.comments.impl.ui.post_commnets.delegates

import com.gartatro.android.app.common_models.posts.CommentView
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.common.recyclerview.GenericItem

data class PostCommentItem(
    internal val comment: CommentView,
    internal val isPostOwner: Boolean,
    internal val liked: Boolean? = null,
    internal val likesCounter: Int? = null,
    internal val actions: List<GenericAction<*>>,
) : FlexGridItem() {

    /**
     * Identity is the comment key alone, so a changed text or like count updates the row in place.
     */
    override fun isTheSame(other: GenericItem): Boolean {
        return other is PostCommentItem && other.comment.key == comment.key
    }

    /**
     * Only text, child count, liked and likesCounter are compared. A difference in isPostOwner or
     * actions alone counts as unchanged content.
     */
    override fun isContentTheSame(other: GenericItem): Boolean {
        return other is PostCommentItem
                && comment.text == other.comment.text
                && comment.childCount == other.comment.childCount
                && liked == other.liked
                && likesCounter == other.likesCounter
    }

}
