/*
 * Supplies the flex grid with the view for the empty-feed item. It builds one ChannelFeedEmptyView
 * per holder and claims only list items that are EmptyFeedItem instances.
 */
package com.gartatro.android.adapter_delegates

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate
import com.gartatro.android.common_views.empty_view.ChannelFeedEmptyView

/**
 * Shows the empty state of a channel feed (EmptyFeedItem); its button events go to viewDelegate.
 */
class EmptyChannelFeedAdapterDelegate(
    private val viewDelegate: ViewEventDelegate
) : FlexGridItemAdapterDelegate<EmptyFeedItem>() {

    override fun onCreateViewHolder(parent: ViewGroup): EmptyFeedViewHolder {
        val emptyView = ChannelFeedEmptyView(parent.context).apply {
            // Full width and content height, set as RecyclerView params so the row stretches
            // across the list.
            layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
        }
        return EmptyFeedViewHolder(emptyView, viewDelegate)
    }

    /**
     * Only the item's type decides; the list and the position are not read.
     */
    override fun isForViewType(item: FlexGridItem, items: MutableList<FlexGridItem>, position: Int) =
        item is EmptyFeedItem
}
