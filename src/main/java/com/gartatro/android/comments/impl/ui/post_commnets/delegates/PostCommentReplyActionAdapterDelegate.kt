/*
 * Plugs the reply-action row into the flex-grid adapter. It selects PostCommentReplyActionItem
 * entries and builds their view holders, and every holder gets this delegate's one shared
 * ViewEventDelegate.
 */
package com.gartatro.android.comments.impl.ui.post_commnets.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate
import com.gartatro.android.databinding.PostCommentReplyActionViewBinding

class PostCommentReplyActionAdapterDelegate(
    private val viewEventDelegate: ViewEventDelegate,
) : FlexGridItemAdapterDelegate<PostCommentReplyActionItem>() {

    /**
     * Passing false for attachToParent means the list adds the view itself. The shared
     * viewEventDelegate lets clicks from any holder reach one receiver.
     */
    override fun onCreateViewHolder(parent: ViewGroup): PostCommentReplyActionViewHolder {
        return PostCommentReplyActionViewHolder(
            binding = PostCommentReplyActionViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
            viewEventDelegate = viewEventDelegate,
        )
    }

    override fun isForViewType(
        item: FlexGridItem,
        items: List<FlexGridItem>,
        position: Int,
    ): Boolean {
        // Matching is by item type only, so items and position are not consulted.
        return item is PostCommentReplyActionItem
    }
}
