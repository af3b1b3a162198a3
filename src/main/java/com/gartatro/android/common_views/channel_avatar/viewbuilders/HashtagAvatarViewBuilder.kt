/*
 * Builds a HASHTAG channel avatar: it inflates the regular avatar layout and has
 * createHashtagImage draw an image from the item's name into its image view.
 */
package com.gartatro.android.common_views.channel_avatar.viewbuilders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_ui.databinding.RegularAvatarViewBinding
import com.gartatro.android.common_ui.extensions.createHashtagImage
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarItem
import com.gartatro.android.common_views.channel_avatar.HashtagChannelAvatarItem

class HashtagAvatarViewBuilder : ChannelAvatarViewBuilder {
    override fun isForChannelType(channelType: ChannelKey.Type): Boolean {
        return channelType == ChannelKey.Type.HASHTAG
    }

    override fun buildAvatarView(channelAvatarItem: ChannelAvatarItem, parent: ViewGroup): View {
        // Items that are not HashtagChannelAvatarItem throw ClassCastException here.
        channelAvatarItem as HashtagChannelAvatarItem

        val binding = RegularAvatarViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        createHashtagImage(binding.channelImageView, channelAvatarItem.name)
        // It returns the root, not the image view.
        return binding.root
    }
}
