/*
 * Supplies the view holder for the comment counter row and claims only PostCommentCounterItem
 * entries; unlike the comment delegates, it passes no view event delegate to its holder.
 */
package com.gartatro.android.comments.impl.ui.post_commnets.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate
import com.gartatro.android.databinding.PostCommentCounterViewBinding

internal class PostCommentCounterDelegate :
    FlexGridItemAdapterDelegate<PostCommentCounterItem>() {

    override fun onCreateViewHolder(parent: ViewGroup): PostCommentCounterViewHolder =
        PostCommentCounterViewHolder(
            PostCommentCounterViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    /**
     * Matching is by runtime type alone; the list and position arguments are ignored.
     */
    override fun isForViewType(
        item: FlexGridItem,
        items: MutableList<FlexGridItem>,
        position: Int
    ) =
        item is PostCommentCounterItem
}
