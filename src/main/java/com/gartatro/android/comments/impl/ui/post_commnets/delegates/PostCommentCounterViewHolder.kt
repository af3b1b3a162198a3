/*
 * Shows a comment count as a number plus a pluralized title, on full binds and on payload updates
 * whose count changed.
 */
package com.gartatro.android.comments.impl.ui.post_commnets.delegates

import android.os.Bundle
import com.gartatro.android.R
import com.gartatro.android.common.recyclerview.GenericItemViewHolder
import com.gartatro.android.common.recyclerview.ItemPayload
import com.gartatro.android.databinding.PostCommentCounterViewBinding

internal class PostCommentCounterViewHolder(
    private val binding: PostCommentCounterViewBinding
) : GenericItemViewHolder<PostCommentCounterItem>(binding.root) {

    override fun bind(item: PostCommentCounterItem, savedItemViewState: Bundle) {
        applyCounter(item.commentsCount)
    }

    /**
     * Casts both payload sides to counter items, so a payload carrying another type throws; when
     * the count is unchanged, the base payload handling runs instead.
     */
    override fun bindItemPayload(
        item: PostCommentCounterItem,
        savedItemViewState: Bundle,
        itemPayload: ItemPayload<*>
    ) {
        val newItemData = itemPayload.newItemData as PostCommentCounterItem
        val oldItemData = itemPayload.oldItemData as PostCommentCounterItem

        if (newItemData.commentsCount != oldItemData.commentsCount) {
            applyCounter(newItemData.commentsCount)
        } else {
            super.bindItemPayload(item, savedItemViewState, itemPayload)
        }
    }

    private fun applyCounter(commentsCount: Int) {
        binding.counterValue.text = commentsCount.toString()
        // The plural form is picked from the same count as the number, so the two stay in step; in
        // English, 1 takes the one form and 5 the other form.
        binding.counterTitle.text = binding.root.context.resources.getQuantityString(
            R.plurals.post_comments_counter,
            commentsCount
        )
    }
}
