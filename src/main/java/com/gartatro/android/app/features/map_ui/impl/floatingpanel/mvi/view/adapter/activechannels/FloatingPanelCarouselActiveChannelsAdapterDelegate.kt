/*
 * Claims any FloatingPanelCarouselActiveChannelsItem in a flex-grid list by type and inflates the
 * row for it, giving each new view holder the delegate's viewDelegate so events from inside the
 * row reach the same handler.
 */
package com.gartatro.android.app.features.map_ui.impl.floatingpanel.mvi.view.adapter.activechannels

import android.view.LayoutInflater
import android.view.ViewGroup

import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.map_ui.databinding.FloatingPanelActiveChannelsCarouselItemViewBinding
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate

class FloatingPanelCarouselActiveChannelsAdapterDelegate(
    private val viewDelegate: ViewEventDelegate
) : FlexGridItemAdapterDelegate<FloatingPanelCarouselActiveChannelsItem>() {

    override fun isForViewType(
        item: FlexGridItem,
        items: MutableList<FlexGridItem>,
        position: Int
    ): Boolean {
        return item is FloatingPanelCarouselActiveChannelsItem
    }

    override fun onCreateViewHolder(
        parent: ViewGroup
    ): FloatingPanelCarouselActiveChannelsViewHolder {
        // The parent supplies the context and layout params, but attachToParent is false because
        // the list attaches the row itself.
        val binding = FloatingPanelActiveChannelsCarouselItemViewBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return FloatingPanelCarouselActiveChannelsViewHolder(binding, viewDelegate)
    }
}
