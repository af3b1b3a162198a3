/*
 * Creates view holders and matches items for the flex grid channel bar. It matches only channel
 * bar items whose key is a real group or user channel. Every holder it builds gets the same view
 * event delegate from the constructor.
 */
package com.gartatro.android.app.features.home.channels.channelbar

import android.view.LayoutInflater
import android.view.ViewGroup
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.databinding.ChannelBarItemLayoutBinding
import com.gartatro.android.app.features.home.channels.domain.model.isFake
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate

class ChannelBarOtherItemAdapterDelegate(
        private val viewEventDelegate: ViewEventDelegate
) : FlexGridItemAdapterDelegate<ChannelBarItem>() {
    override fun onCreateViewHolder(parent: ViewGroup): ChannelBarItemViewHolder {
        // Passing the parent with attachToRoot false takes layout params from the parent but
        // leaves attaching the view to the grid.
        val binding = ChannelBarItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ChannelBarItemViewHolder(binding, viewEventDelegate)
    }

    override fun isForViewType(item: FlexGridItem, items: List<FlexGridItem>, position: Int): Boolean {
        if (item is ChannelBarItem) {
            if (item.channel.channelKey.type == ChannelKey.Type.GROUP ||
                    item.channel.channelKey.type == ChannelKey.Type.USER) {
                // Group and user keys still fail when isFake returns true, so those items are not
                // matched here. Any other key type, or any other item class, also returns false.
                return !item.channel.channelKey.isFake()
            }
            return false
        }
        return false
    }
}
