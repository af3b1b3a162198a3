/*
 * Provides the shimmer placeholder rows for the comments grid. It claims any
 * PostCommentShimmerItem and inflates post_comment_shimmer_view into a
 * PostCommentShimmerViewHolder for it.
 */
package com.gartatro.android.comments.impl.ui.post_commnets.delegates

import android.view.ViewGroup
import com.gartatro.android.R
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate

internal class PostCommentShimmerAdapterDelegate : FlexGridItemAdapterDelegate<PostCommentShimmerItem>() {

    override fun onCreateViewHolder(parent: ViewGroup): PostCommentShimmerViewHolder {
        return PostCommentShimmerViewHolder(
            inflate(R.layout.post_comment_shimmer_view, parent)
        )
    }

    override fun isForViewType(
        item: FlexGridItem,
        items: List<FlexGridItem>,
        position: Int
    ): Boolean {
        // The match uses only the item's type; the list and position are ignored.
        return item is PostCommentShimmerItem
    }

}
