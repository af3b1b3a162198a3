/*
 * Binds a row that holds a horizontal list of active channels and an optional see-all button. The
 * init block sets up the inner list once with its layout manager, adapter and margins. Each bind
 * then hands the row's channel items to that adapter, jumps back to the first position when the
 * set of channel keys has changed, and shows or hides see-all. Taps on channels and on see-all
 * both go to the shared viewDelegate.
 */
package com.gartatro.android.app.features.map_ui.impl.floatingpanel.mvi.view.adapter.activechannels

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.map_ui.R
import com.gartatro.android.app.features.map_ui.databinding.FloatingPanelActiveChannelsCarouselItemViewBinding
import com.gartatro.android.common.recyclerview.CarouselViewHolder
import com.gartatro.android.common.recyclerview.MarginItemDecoration

class FloatingPanelCarouselActiveChannelsViewHolder(
    private val binding: FloatingPanelActiveChannelsCarouselItemViewBinding,
    private val viewDelegate: ViewEventDelegate
) : CarouselViewHolder<FloatingPanelCarouselActiveChannelsItem>(binding.root) {

    override var carousel: RecyclerView?

    init {
        binding.activeChannelsList.layoutManager = LinearLayoutManager(
            binding.root.context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        // The adapter is created once per holder, and each later bind swaps only its items.
        binding.activeChannelsList.adapter = FloatingPanelCarouselActiveChannelsAdapter(
            viewDelegate
        )
        binding.activeChannelsList.addItemDecoration(
            MarginItemDecoration(
                0,
                orientation = MarginItemDecoration.Orientation.HORIZONTAL,
                endMargin = binding.activeChannelsList.resources
                    .getDimensionPixelSize(R.dimen.map_active_channels_carousel_end_margin),
                startMargin = binding.activeChannelsList.resources
                    .getDimensionPixelSize(R.dimen.map_active_channels_carousel_start_margin),
            )
        )
        carousel = binding.activeChannelsList
    }

    @Suppress("NestedBlockDepth")
    override fun setCarouselItems(item: FloatingPanelCarouselActiveChannelsItem) {
        (binding.activeChannelsList.adapter as? FloatingPanelCarouselActiveChannelsAdapter)
            ?.let { adapter ->
                val oldChannelKeys = adapter.items?.filterIsInstance<
                    FloatingPanelActiveChannelItem
                    >()
                    ?.map(FloatingPanelActiveChannelItem::channelKey)
                // Scroll back to the start only when the set of channels has changed
                val isRemovingConnection = if (oldChannelKeys != null) {
                    val newChannelKeys = item.channelItemsList
                        .filterIsInstance<FloatingPanelActiveChannelItem>()
                        .map { it.channelKey }
                    // This is true whenever the key sets differ, whether keys were added or
                    // removed: old [A, B] with new [A, C] scrolls to 0, while new [B, A] keeps the
                    // position.
                    !newChannelKeys.containsAll(oldChannelKeys) ||
                        !oldChannelKeys.containsAll(newChannelKeys)
                } else {
                    false
                }
                // Items are set before scrolling so the jump targets the new list.
                adapter.items = item.channelItemsList
                if (isRemovingConnection) {
                    binding.activeChannelsList.scrollToPosition(0)
                }
            }

        if (item.showSeeAll) {
            binding.seeAll.visibility = View.VISIBLE
            // The listener is set again on each bind that shows see-all.
            binding.seeAll.setOnClickListener {
                viewDelegate.onViewEvent(FloatingPanelActiveChannelViewEventContext.SeeAllData)
            }
        } else {
            binding.seeAll.visibility = View.GONE
        }
    }
}
