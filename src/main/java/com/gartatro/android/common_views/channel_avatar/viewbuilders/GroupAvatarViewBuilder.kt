/*
 * Builds a GROUP channel avatar by inflating the group avatar layout and loading the item's
 * imageUrl into its image view with the group placeholder. It accepts both keyed and key-less
 * regular items and rejects every other item type.
 */
package com.gartatro.android.common_views.channel_avatar.viewbuilders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_ui.R
import com.gartatro.android.app.common_ui.databinding.GroupAvatarViewBinding
import com.gartatro.android.common_ui.extensions.loadChannelProfileImage
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarItem
import com.gartatro.android.common_views.channel_avatar.RegularChannelAvatarItem
import com.gartatro.android.common_views.channel_avatar.RegularChannelAvatarItemNoKey

class GroupAvatarViewBuilder : ChannelAvatarViewBuilder {
    override fun isForChannelType(channelType: ChannelKey.Type): Boolean {
        return channelType == ChannelKey.Type.GROUP
    }

    override fun buildAvatarView(channelAvatarItem: ChannelAvatarItem, parent: ViewGroup): View {
        val binding: GroupAvatarViewBinding =
            GroupAvatarViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Smart casts let each branch read its own class's imageUrl. Any other ChannelAvatarItem,
        // such as a CollectionChannelAvatarItem, throws IllegalArgumentException rather than
        // ClassCastException.
        when (channelAvatarItem) {
            is RegularChannelAvatarItem ->
                binding.channelImageView.loadChannelProfileImage(
                    channelAvatarItem.imageUrl,
                    R.drawable.ic_no_avatar_placeholder_group
                )

            is RegularChannelAvatarItemNoKey ->
                binding.channelImageView.loadChannelProfileImage(
                    channelAvatarItem.imageUrl,
                    R.drawable.ic_no_avatar_placeholder_group
                )

            else -> throw IllegalArgumentException("Unknown channelAvatarItem: $channelAvatarItem ")
        }
        // The layout is inflated before the type check, so a rejected item still costs one
        // inflation.
        return binding.root
    }
}
