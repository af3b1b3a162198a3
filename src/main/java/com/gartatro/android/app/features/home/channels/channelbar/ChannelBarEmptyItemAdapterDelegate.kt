/*
 * Sends the channel bar's placeholder entries to ChannelBarEmptyItemViewHolder. A ChannelBarItem
 * is claimed only when its channel key equals one of three fake keys, for hashtags, groups and
 * locations. Items with any other key, and anything that is not a ChannelBarItem, are left for
 * other delegates, such as the hashtag delegate.
 */
package com.gartatro.android.app.features.home.channels.channelbar

import android.view.LayoutInflater
import android.view.ViewGroup
import com.gartatro.android.app.databinding.ChannelBarEmptyItemBinding
import com.gartatro.android.app.features.home.channels.domain.model.groupFakeChannelKey
import com.gartatro.android.app.features.home.channels.domain.model.hashtagFakeChannelKey
import com.gartatro.android.app.features.home.channels.domain.model.locationFakeChannelKey
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate

class ChannelBarEmptyItemAdapterDelegate : FlexGridItemAdapterDelegate<ChannelBarItem>() {
    override fun onCreateViewHolder(parent: ViewGroup): ChannelBarEmptyItemViewHolder {
        return ChannelBarEmptyItemViewHolder(
            ChannelBarEmptyItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun isForViewType(
        item: FlexGridItem,
        items: List<FlexGridItem>,
        position: Int
    ): Boolean {
        return when (item) {
            is ChannelBarItem -> {
                // Each key is matched by equality against the fake keys. This set must stay in
                // step with the keys ChannelBarEmptyItemViewHolder.bind handles, or binding
                // throws.
                when (item.channel.channelKey) {
                    hashtagFakeChannelKey -> true
                    groupFakeChannelKey -> true
                    locationFakeChannelKey -> true
                    else -> false
                }
            }
            else -> false
        }
    }
}
