/*
 * Creates the view holder for post description rows, inflating the description layout and handing
 * it the shared view event delegate. It claims only PostCommentDescriptionItem entries, by runtime
 * type.
 */
package com.gartatro.android.comments.impl.ui.post_commnets.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate
import com.gartatro.android.databinding.PostCommentDescriptionViewBinding

internal class PostCommentDescriptionDelegate(private val viewEventDelegate: ViewEventDelegate) :
    FlexGridItemAdapterDelegate<PostCommentDescriptionItem>() {

    /**
     * The inflated view is not attached to parent here, which leaves attachment to the list.
     */
    override fun onCreateViewHolder(parent: ViewGroup): PostCommentDescriptionViewHolder =
        PostCommentDescriptionViewHolder(
            PostCommentDescriptionViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), viewEventDelegate
        )

    override fun isForViewType(
        item: FlexGridItem,
        items: MutableList<FlexGridItem>,
        position: Int
    ) = item is PostCommentDescriptionItem
}
