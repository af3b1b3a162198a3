/*
 * Supplies the channel bar's divider rows: it claims each ChannelBarDividerItem and inflates a
 * ChannelBarDividerViewHolder for it, which then sets the title.
 */
package com.gartatro.android.app.features.home.channels.channelbar

import android.view.LayoutInflater
import android.view.ViewGroup
import com.gartatro.android.app.databinding.ChannelBarSectionDividerBinding
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate

class ChannelBarDividerAdapterDelegate : FlexGridItemAdapterDelegate<ChannelBarDividerItem>() {
    override fun onCreateViewHolder(parent: ViewGroup): ChannelBarDividerViewHolder {
        return ChannelBarDividerViewHolder(
            ChannelBarSectionDividerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * The check uses only the item's type and ignores the list and position, so a divider can
     * appear anywhere in the grid.
     */
    override fun isForViewType(
        item: FlexGridItem,
        items: List<FlexGridItem>,
        position: Int
    ): Boolean {
        return item is ChannelBarDividerItem
    }
}
