/*
 * Builds a USER avatar from a RegularChannelAvatarItem in the regular layout, loading imageUrl
 * with the add-avatar single drawable as placeholder.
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

class PersonalAvatarViewBuilder : ChannelAvatarViewBuilder {
    override fun isForChannelType(channelType: ChannelKey.Type): Boolean {
        return channelType == ChannelKey.Type.USER
    }

    override fun buildAvatarView(channelAvatarItem: ChannelAvatarItem, parent: ViewGroup): View {
        // Unlike RegularAvatarViewBuilder, this builder makes RegularChannelAvatarItemNoKey and
        // every other item type throw ClassCastException.
        channelAvatarItem as RegularChannelAvatarItem

        val binding = RegularAvatarViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.channelImageView.loadChannelProfileImage(channelAvatarItem.imageUrl, R.drawable.ic_add_avatar_single)
        // It returns the root of the regular layout.
        return binding.root
    }
}
