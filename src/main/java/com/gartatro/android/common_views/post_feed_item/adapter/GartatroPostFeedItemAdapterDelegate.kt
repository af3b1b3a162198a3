/*
 * Binds GartatroPostItem entries of a flex grid to view holders that inflate the post item content
 * layout. Every holder shares the one event delegate and the one media connector passed in at
 * construction.
 */
package com.gartatro.android.common_views.post_feed_item.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.post_feed.databinding.GartatroPostFeedItemContentBinding
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate

internal class GartatroPostFeedItemAdapterDelegate(
    private val viewEventDelegate: ViewEventDelegate,
    private val mediaConnector: GartatroPostFeedItemMediaConnector,
) : FlexGridItemAdapterDelegate<GartatroPostItem>() {

    override fun onCreateViewHolder(parent: ViewGroup): GartatroPostFeedItemViewHolder {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        val binding = GartatroPostFeedItemContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GartatroPostFeedItemViewHolder(binding, viewEventDelegate, mediaConnector)
    }

    override fun isForViewType(item: FlexGridItem, items: List<FlexGridItem>, position: Int): Boolean {
        return item is GartatroPostItem
    }

    /**
     * The safe cast skips holders of other types, and the post item view is cleared before the
     * base recycling runs.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? GartatroPostFeedItemViewHolder)?.binding?.postFeedItemView?.clear()
        super.onViewRecycled(holder)
    }
}
