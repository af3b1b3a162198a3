/*
 * Builds and matches view holders for top-level comment rows. Items that are PostCommentItem
 * instances get a PostCommentViewHolder inflated from the top comment layout. The holder also
 * receives the shared view event delegate.
 */
package com.gartatro.android.comments.impl.ui.post_commnets.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate
import com.gartatro.android.databinding.PostCommentTopViewBinding

internal class PostCommentAdapterDelegate(private val viewEventDelegate: ViewEventDelegate) :
    FlexGridItemAdapterDelegate<PostCommentItem>() {

    /**
     * Inflates without attaching to parent, because the list attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup): PostCommentViewHolder =
        PostCommentViewHolder(
            PostCommentTopViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), viewEventDelegate
        )

    override fun isForViewType(item: FlexGridItem, items: MutableList<FlexGridItem>, position: Int) =
        item is PostCommentItem
}

/**
 * Just added comment time threshold, in milliseconds
 */
internal const val JUST_ADDED_COMMENT_TIME_THRESOLD = 1500L
