/*
 * Pairs FloatingPanelActiveChannelBootstrapperItem with its view holder so a generic adapter can
 * show the bootstrapper row; unlike the channel delegate it takes no event delegate, so the holder
 * gets only the inflated binding.
 */
package com.gartatro.android.app.features.map_ui.impl.floatingpanel.mvi.view.adapter.activechannels

import android.view.LayoutInflater
import android.view.ViewGroup
import com.gartatro.android.app.features.map_ui.databinding.FloatingPanelActiveChannelBootstrapperItemViewBinding
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate

internal class FloatingPanelActiveChannelsBootstrapperAdapterDelegate : FlexGridItemAdapterDelegate<FloatingPanelActiveChannelBootstrapperItem>() {
    /**
     * Claims an item by type alone, wherever it sits in the list.
     */
    override fun isForViewType(
        item: FlexGridItem,
        items: MutableList<FlexGridItem>,
        position: Int,
    ): Boolean = item is FloatingPanelActiveChannelBootstrapperItem

    /**
     * The parent supplies layout params, but attachToRoot is false, which leaves attachment to the
     * RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup): FloatingPanelActiveChannelsBootstrapperViewHolder =
        FloatingPanelActiveChannelsBootstrapperViewHolder(
            FloatingPanelActiveChannelBootstrapperItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
}
