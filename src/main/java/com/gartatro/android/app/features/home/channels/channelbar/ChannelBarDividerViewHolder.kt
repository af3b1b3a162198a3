/*
 * Binds a divider row by setting its title from the suggested-label string resource.
 */
package com.gartatro.android.app.features.home.channels.channelbar

import android.os.Bundle
import com.gartatro.android.app.R
import com.gartatro.android.app.databinding.ChannelBarSectionDividerBinding
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

class ChannelBarDividerViewHolder(
    private val binding: ChannelBarSectionDividerBinding
) : GenericItemViewHolder<ChannelBarDividerItem>(binding.root) {

    override fun bind(item: ChannelBarDividerItem, savedItemViewState: Bundle) {
        // The text comes from resources, not from the item, so every divider shows the same label
        // whatever its channelTypeFilter.
        binding.title.text = binding.root.resources
            .getString(R.string.main_channel_bar_suggested_label)
    }
}
