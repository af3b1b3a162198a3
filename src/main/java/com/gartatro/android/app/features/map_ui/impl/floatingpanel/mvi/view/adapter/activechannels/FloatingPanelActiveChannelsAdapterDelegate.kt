/*
 * Lets a generic delegate adapter render FloatingPanelActiveChannelItem rows: it claims items of
 * that type and builds a view holder that inflates the row layout and passes clicks to the shared
 * ViewEventDelegate.
 */
package com.gartatro.android.app.features.map_ui.impl.floatingpanel.mvi.view.adapter.activechannels

import android.view.LayoutInflater
import android.view.ViewGroup
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.map_ui.databinding.FloatingPanelActiveChannelItemViewBinding
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate

internal class FloatingPanelActiveChannelsAdapterDelegate(
    private val viewDelegate: ViewEventDelegate,
) : FlexGridItemAdapterDelegate<FloatingPanelActiveChannelItem>() {
    /**
     * Only the item's type decides; the list and the position are ignored.
     */
    override fun isForViewType(
        item: FlexGridItem,
        items: MutableList<FlexGridItem>,
        position: Int,
    ): Boolean = item is FloatingPanelActiveChannelItem

    /**
     * Inflates with attachToRoot false because the RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup): FloatingPanelActiveChannelsViewHolder =
        FloatingPanelActiveChannelsViewHolder(
            FloatingPanelActiveChannelItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            viewDelegate
        )
}
