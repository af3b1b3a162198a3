/*
 * Adapter delegate for the empty-comments row in the flex grid. It claims any PostCommentEmptyItem
 * and inflates post_comment_empty_view for it, passing the shared ViewEventDelegate to the holder.
 */
package com.gartatro.android.comments.impl.ui.post_commnets.delegates

import android.view.ViewGroup
import com.gartatro.android.R
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate

class PostCommentEmptyDelegate(
    private val viewEventDelegate: ViewEventDelegate,
) : FlexGridItemAdapterDelegate<PostCommentEmptyItem>() {
    override fun onCreateViewHolder(parent: ViewGroup): PostCommentEmptyViewHolder =
        PostCommentEmptyViewHolder(
            inflate(R.layout.post_comment_empty_view, parent),
            viewEventDelegate
        )

    /**
     * The match is by type alone; the position and the other items are not checked.
     */
    override fun isForViewType(item: FlexGridItem, items: MutableList<FlexGridItem>, position: Int): Boolean =
        item is PostCommentEmptyItem
}
