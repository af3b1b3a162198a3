/*
 * Holds the load-more and hide row of one comment's reply thread. It tracks how many replies are
 * shown against the total.
 */
package com.gartatro.android.comments.impl.ui.post_commnets.delegates

import com.gartatro.android.comments.impl.domain.CommentId
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericItem

data class PostCommentReplyActionItem(
    internal val commentId: CommentId,
    internal val loadedRepliesCount: Int,
    internal val totalRepliesCount: Int,
) : FlexGridItem() {

    /**
     * Identity is the comment id, so one action row per comment keeps its place as counts change.
     */
    override fun isTheSame(other: GenericItem): Boolean {
        return other is PostCommentReplyActionItem && other.commentId == commentId
    }

    /**
     * A change in either count marks the content as changed, which triggers a rebind of the label
     * and visibility.
     */
    override fun isContentTheSame(other: GenericItem): Boolean {
        return other is PostCommentReplyActionItem
                && commentId == other.commentId
                && loadedRepliesCount == other.loadedRepliesCount
                && totalRepliesCount == other.totalRepliesCount
    }
}
