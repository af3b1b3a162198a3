/*
 * Binds the empty-state row by formatting the channel name into the title string resource.
 */
package com.gartatro.android.app.features.profile.followinglist.channellist.foreign.view.adapter

import android.os.Bundle
import com.gartatro.android.app.R
import com.gartatro.android.app.databinding.ForeignNoFollowingChannelsItemViewBinding
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

class ForeignNoFollowingChannelsViewHolder(private val binding: ForeignNoFollowingChannelsItemViewBinding) :
    GenericItemViewHolder<ForeignNoFollowingChannelsItem>(binding.root) {

    override fun bind(item: ForeignNoFollowingChannelsItem, savedItemViewState: Bundle) {
        // When channelName is null the title text is not touched, so it keeps whatever the layout
        // or an earlier bind set; savedItemViewState is never read.
        item.channelName?.also {
            binding.emptyContentTitle.text = binding.root.context.getString(
                R.string.following_list_foreign_following_channels_empty_title,
                it
            )
        }
    }
}
