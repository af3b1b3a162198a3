/*
 * Builds one small avatar inside a collection avatar for a USER or GROUP sub-channel. It inflates
 * the regular avatar layout and loads the sub-item's image URL with a placeholder chosen by the
 * sub-item's type.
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
import com.gartatro.android.common_views.channel_avatar.CollectionChannelSubAvatarItem

class CollectionSubAvatarViewBuilder : ChannelAvatarViewBuilder {
    override fun isForChannelType(channelType: ChannelKey.Type): Boolean {
        return channelType == ChannelKey.Type.USER || channelType == ChannelKey.Type.GROUP
    }

    override fun buildAvatarView(channelAvatarItem: ChannelAvatarItem, parent: ViewGroup): View {
        // Only CollectionChannelSubAvatarItem is accepted; any other item throws
        // ClassCastException.
        channelAvatarItem as CollectionChannelSubAvatarItem

        val binding = RegularAvatarViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        // GROUP selects the group sub placeholder, and every other type uses the single one. For
        // example, a USER sub-item gets ic_no_avatar_placeholder_single_sub.
        val placeholderDrawable =
            when (channelAvatarItem.type) {
                ChannelKey.Type.GROUP -> R.drawable.ic_no_avatar_placeholder_group_sub
                else -> R.drawable.ic_no_avatar_placeholder_single_sub
            }
        binding.channelImageView.loadChannelProfileImage(channelAvatarItem.imageUrl, placeholderDrawable)
        // It returns channelImageView, not binding.root as the other builders do.
        return binding.channelImageView
    }
}
