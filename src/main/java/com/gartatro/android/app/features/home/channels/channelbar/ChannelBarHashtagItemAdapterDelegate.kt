/*
 * Claims hashtag channels in the channel bar whose keys are not fake and renders them with
 * ChannelBarItemViewHolder. It passes the same ViewEventDelegate to every holder it creates.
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

class ChannelBarHashtagItemAdapterDelegate constructor(
    private val viewEventDelegate: ViewEventDelegate
) : FlexGridItemAdapterDelegate<ChannelBarItem>() {
    override fun onCreateViewHolder(parent: ViewGroup): ChannelBarItemViewHolder {
        return ChannelBarItemViewHolder(
            ChannelBarItemLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            viewEventDelegate
        )
    }

    override fun isForViewType(
        item: FlexGridItem,
        items: List<FlexGridItem>,
        position: Int
    ): Boolean {
        return when (item) {
            is ChannelBarItem -> {
                // The type check alone would also accept any key that isFake() reports as fake.
                // The second condition leaves those keys, whatever their type, to other delegates
                // such as ChannelBarEmptyItemAdapterDelegate.
                item.channel.channelKey.type == ChannelKey.Type.HASHTAG && !item.channel.channelKey.isFake()
            }
            else -> false
        }
    }
}
