/*
 * Plugs the reply row into the flex-grid adapter. It selects PostCommentReplyItem entries and
 * creates a PostCommentReplyViewHolder for each, giving every holder the same ViewEventDelegate so
 * reply clicks share one receiver.
 */
package com.gartatro.android.comments.impl.ui.post_commnets.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate
import com.gartatro.android.databinding.PostCommentReplyViewBinding

class PostCommentReplyAdapterDelegate(
    private val viewEventDelegate: ViewEventDelegate,
) : FlexGridItemAdapterDelegate<PostCommentReplyItem>() {

    /**
     * The layout is inflated with attachToParent false, because the list attaches the returned
     * view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup): PostCommentReplyViewHolder {
        val binding = PostCommentReplyViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return PostCommentReplyViewHolder(
            binding = binding,
            viewEventDelegate = viewEventDelegate,
        )
    }

    override fun isForViewType(
        item: FlexGridItem,
        items: List<FlexGridItem>,
        position: Int,
    ): Boolean {
        // Only the item's type is checked, so the items list and position do not affect the
        // choice.
        return item is PostCommentReplyItem
    }
}
