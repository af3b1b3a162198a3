/*
 * Builds a USER avatar in the regular layout, loading the item's imageUrl with the single
 * no-avatar placeholder. Like GroupAvatarViewBuilder, it accepts keyed and key-less regular items
 * and rejects others, but it uses a different layout and drawable.
 */
package com.gartatro.android.common_views.channel_avatar.viewbuilders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_ui.R
import com.gartatro.android.app.common_ui.databinding.RegularAvatarViewBinding
import com.gartatro.android.common_ui.extensions.loadChannelProfileImage
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarItem
import com.gartatro.android.common_views.channel_avatar.RegularChannelAvatarItem
import com.gartatro.android.common_views.channel_avatar.RegularChannelAvatarItemNoKey

class RegularAvatarViewBuilder : ChannelAvatarViewBuilder {
    override fun isForChannelType(channelType: ChannelKey.Type): Boolean {
        // PersonalAvatarViewBuilder matches the same type; the two differ in their placeholder and
        // in the items they accept.
        return channelType == ChannelKey.Type.USER
    }

    override fun buildAvatarView(channelAvatarItem: ChannelAvatarItem, parent: ViewGroup): View {
        val binding: RegularAvatarViewBinding =
            RegularAvatarViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Smart casts give each branch its own imageUrl. For example, a HashtagChannelAvatarItem
        // reaches else and throws IllegalArgumentException naming the item.
        when (channelAvatarItem) {
            is RegularChannelAvatarItem ->
                binding.channelImageView.loadChannelProfileImage(
                    channelAvatarItem.imageUrl,
                    R.drawable.ic_no_avatar_placeholder_single
                )

            is RegularChannelAvatarItemNoKey ->
                binding.channelImageView.loadChannelProfileImage(
                    channelAvatarItem.imageUrl,
                    R.drawable.ic_no_avatar_placeholder_single
                )

            else -> throw IllegalArgumentException("Unknown channelAvatarItem: $channelAvatarItem ")
        }
        return binding.root
    }
}
