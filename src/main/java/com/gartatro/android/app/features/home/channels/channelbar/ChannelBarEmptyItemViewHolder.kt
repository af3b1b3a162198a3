/*
 * Shows a placeholder image for a channel bar entry whose channel key is one of the fake hashtag,
 * group or location keys, choosing the drawable by key.
 */
package com.gartatro.android.app.features.home.channels.channelbar

import android.os.Bundle
import com.gartatro.android.app.R
import com.gartatro.android.app.databinding.ChannelBarEmptyItemBinding
import com.gartatro.android.app.features.home.channels.domain.model.groupFakeChannelKey
import com.gartatro.android.app.features.home.channels.domain.model.hashtagFakeChannelKey
import com.gartatro.android.app.features.home.channels.domain.model.locationFakeChannelKey
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

class ChannelBarEmptyItemViewHolder(
    private val binding: ChannelBarEmptyItemBinding
) : GenericItemViewHolder<ChannelBarItem>(binding.root) {

    override fun bind(item: ChannelBarItem, savedItemViewState: Bundle) {
        binding.channelImage.setImageResource(
            when (item.channel.channelKey) {
                hashtagFakeChannelKey -> R.drawable.ic_empty_hashtags
                groupFakeChannelKey -> R.drawable.ic_empty_groups
                locationFakeChannelKey -> R.drawable.ic_empty_locations
                else -> throw IllegalStateException("Should not create that item for that channel type ${item.channel}")
            }
        )
    }
}
