/*
 * Binds the empty-state row by formatting its title string with the item's channel name.
 */
package com.gartatro.android.app.features.profile.followinglist.hashtaglist.foreign.view.adapter

import android.os.Bundle

import com.gartatro.android.app.R
import com.gartatro.android.app.databinding.ForeignNoFollowingHashtagItemViewBinding
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

class ForeignNoFollowingHashtagViewHolder(
    private val binding: ForeignNoFollowingHashtagItemViewBinding
) : GenericItemViewHolder<ForeignNoFollowingHashtagItem>(binding.root) {

    override fun bind(item: ForeignNoFollowingHashtagItem, savedItemViewState: Bundle) {
        // With a null channelName the title is left untouched and keeps its current text;
        // savedItemViewState is not used.
        item.channelName?.let {
            binding.emptyContentTitle.text = binding.root.context
                .getString(R.string.following_list_foreign_following_hashtag_empty_title, it)
        }
    }
}
