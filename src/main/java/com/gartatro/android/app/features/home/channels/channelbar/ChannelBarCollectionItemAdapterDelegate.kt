/*
 * Renders collection channel items in the channel bar. It inflates the item layout without
 * attaching it to the parent and wraps it in a ChannelBarItemViewHolder. The holder carries the
 * event delegate, so its events travel back through the adapter's delegate.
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

class ChannelBarCollectionItemAdapterDelegate(private val viewEventDelegate: ViewEventDelegate) : FlexGridItemAdapterDelegate<ChannelBarItem>() {

    override fun onCreateViewHolder(parent: ViewGroup): ChannelBarItemViewHolder {
        val binding = ChannelBarItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChannelBarItemViewHolder(binding, viewEventDelegate)
    }

    /**
     * Collection keys marked fake are excluded here, and non-collection keys are left for the
     * hashtag, location and other delegates.
     */
    override fun isForViewType(item: FlexGridItem, items: List<FlexGridItem>, position: Int): Boolean {
        return item is ChannelBarItem && item.channel.channelKey.type == ChannelKey.Type.COLLECTION && !item.channel.channelKey.isFake()
    }
}
