/*
 * Binds a profile image-and-name row with a ChannelAvatarAdapter built once per holder from group
 * and regular view builders. On each bind the adapter is pointed at the avatar view and given a
 * RegularChannelAvatarItem from the item's key and image URL, and then the label is set.
 */
package com.gartatro.android.app.features.profile.delegates

import android.os.Bundle
import com.gartatro.android.app.databinding.ProfileImageAndNameItemViewBinding
import com.gartatro.android.common.recyclerview.GenericItemViewHolder
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarAdapter
import com.gartatro.android.common_views.channel_avatar.RegularChannelAvatarItem
import com.gartatro.android.common_views.channel_avatar.viewbuilders.ChannelAvatarViewBuilder
import com.gartatro.android.common_views.channel_avatar.viewbuilders.GroupAvatarViewBuilder
import com.gartatro.android.common_views.channel_avatar.viewbuilders.RegularAvatarViewBuilder

class ProfileImageAndNameViewHolder(
    private val binding: ProfileImageAndNameItemViewBinding
) : GenericItemViewHolder<ProfileImageAndNameItem>(binding.root) {

    private val channelAvatarAdapter = ChannelAvatarAdapter(
        arrayOf<ChannelAvatarViewBuilder>(
            GroupAvatarViewBuilder(),
            RegularAvatarViewBuilder()
        )
    )

    override fun bind(item: ProfileImageAndNameItem, savedItemViewState: Bundle) {
        channelAvatarAdapter.let {
            it.setViewHolder(binding.channelAvatarView)
            // Every channel type is wrapped as a RegularChannelAvatarItem here, whereas the
            // own-profile holder picks the avatar item by type.
            it.setData(RegularChannelAvatarItem(item.channelKey, item.imageUrl))
        }
        binding.label.setText(item.label)
    }
}
