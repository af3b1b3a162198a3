/*
 * Supplies the flex grid with suggested-channel rows. It claims every SuggestedChannelViewItem,
 * inflates that item's layout, and gives each new SuggestedChannelViewHolder the shared
 * ViewEventDelegate that receives taps on channels.
 */
package com.gartatro.android.app.features.explore.suggestedchannels

import android.view.LayoutInflater
import android.view.ViewGroup
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.databinding.SuggestedChannelItemViewBinding
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

class SuggestedChannelAdapterDelegate(
    private val viewEventDelegate: ViewEventDelegate
) : FlexGridItemAdapterDelegate<SuggestedChannelViewItem>() {

    /**
     * The match depends only on the item's type. The list and the position are not consulted.
     */
    override fun isForViewType(item: FlexGridItem, items: List<FlexGridItem>, position: Int): Boolean {
        return item is SuggestedChannelViewItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): GenericItemViewHolder<SuggestedChannelViewItem> {
        // Passing false leaves the RecyclerView to attach the row, while parent still supplies the
        // layout params.
        val binding = SuggestedChannelItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return SuggestedChannelViewHolder(binding, viewEventDelegate)
    }
}
