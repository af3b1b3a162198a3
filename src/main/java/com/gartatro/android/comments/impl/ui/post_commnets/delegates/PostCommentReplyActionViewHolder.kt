/*
 * Binds the reply-action row. Both binding paths share applyItem, which sets the load group, its
 * label and the hide button from the two counts. Clicks send OnLoadMoreReplies or OnHideReplies
 * with the bound item's commentId to the shared ViewEventDelegate.
 */
package com.gartatro.android.comments.impl.ui.post_commnets.delegates

import android.os.Bundle
import androidx.core.view.isVisible

import com.gartatro.android.R
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.comments.impl.ui.post_commnets.adapter.OnHideReplies
import com.gartatro.android.comments.impl.ui.post_commnets.adapter.OnLoadMoreReplies
import com.gartatro.android.common.recyclerview.GenericItemViewHolder
import com.gartatro.android.common.recyclerview.ItemPayload
import com.gartatro.android.databinding.PostCommentReplyActionViewBinding

class PostCommentReplyActionViewHolder(
    private val binding: PostCommentReplyActionViewBinding,
    private val viewEventDelegate: ViewEventDelegate,
) : GenericItemViewHolder<PostCommentReplyActionItem>(binding.root) {

    /**
     * A full bind applies the item and then installs both click listeners. Each listener captures
     * this item's commentId.
     */
    override fun bind(item: PostCommentReplyActionItem, savedItemViewState: Bundle) {
        applyItem(item)

        binding.commentRepliesLoadAction.setOnClickListener {
            viewEventDelegate.onViewEvent(OnLoadMoreReplies(item.commentId))
        }

        binding.commentRepliesHideAction.setOnClickListener {
            viewEventDelegate.onViewEvent(OnHideReplies(item.commentId))
        }
    }

    /**
     * A payload bind only reapplies the view state from the payload's new item. It does not
     * replace the click listeners.
     */
    override fun bindItemPayload(
        item: PostCommentReplyActionItem,
        savedItemViewState: Bundle,
        itemPayload: ItemPayload<*>,
    ) {
        val newItem = itemPayload.newItemData as PostCommentReplyActionItem
        applyItem(newItem)
    }

    private fun applyItem(item: PostCommentReplyActionItem) {
        // The load group shows only while replies remain. With 0 of 5 loaded it is visible and
        // labelled with the plural for 5. With 3 of 5 it shows the plain load-replies text. With 5
        // of 5 it is hidden.
        binding.loadRepliesGroup.isVisible = item.loadedRepliesCount < item.totalRepliesCount
        binding.commentRepliesLoadAction.text =
            if (item.loadedRepliesCount == 0) {
                binding.root.resources.getQuantityString(
                    R.plurals.post_comments_view_reply,
                    item.totalRepliesCount,
                    item.totalRepliesCount,
                )
            } else {
                binding.root.resources.getString(
                    R.string.post_comment_load_replies,
                )
            }

        // Hide appears once at least one reply is loaded, for example at 3 of 5 or 5 of 5.
        binding.commentRepliesHideAction.isVisible = item.loadedRepliesCount > 0
    }
}
