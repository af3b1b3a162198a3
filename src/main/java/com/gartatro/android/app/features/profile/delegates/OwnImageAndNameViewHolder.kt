/*
 * Binds the own profile row by setting the label and choosing an avatar item by channel type. That
 * item goes to a ChannelAvatarAdapter built with personal and own-group view builders, and avatar
 * clicks go to the ViewEventDelegate as OwnImageAndNameAvatarClicked. The adapter is created once
 * per holder and reused on every bind.
 */
package com.gartatro.android.app.features.profile.delegates

import android.os.Bundle
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.databinding.ProfileImageAndNameItemViewBinding
import com.gartatro.android.common.recyclerview.GenericItemViewHolder
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarAdapter
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarItem
import com.gartatro.android.common_views.channel_avatar.OwnGroupAvatarItem
import com.gartatro.android.common_views.channel_avatar.RegularChannelAvatarItem
import com.gartatro.android.common_views.channel_avatar.viewbuilders.ChannelAvatarViewBuilder
import com.gartatro.android.common_views.channel_avatar.viewbuilders.OwnGroupAvatarViewBuilder
import com.gartatro.android.common_views.channel_avatar.viewbuilders.PersonalAvatarViewBuilder

class OwnImageAndNameViewHolder(
    private val binding: ProfileImageAndNameItemViewBinding,
    private val viewEventDelegate: ViewEventDelegate
) : GenericItemViewHolder<OwnImageAndNameItem>(binding.root) {
    private val channelAvatarAdapter = ChannelAvatarAdapter(
        arrayOf<ChannelAvatarViewBuilder>(
            PersonalAvatarViewBuilder(),
            OwnGroupAvatarViewBuilder()
        )
    )

    override fun bind(item: OwnImageAndNameItem, savedItemViewState: Bundle) {
        binding.label.setText(item.label)
        // The avatar view is given to the adapter before its data on each bind.
        channelAvatarAdapter.setViewHolder(binding.channelAvatarView)
        channelAvatarAdapter.setData(getAvatarItem(item))
        // Each bind replaces the previous listener, and the event it sends carries no item data.
        binding.channelAvatarView.setOnClickListener {
            viewEventDelegate.onViewEvent(OwnImageAndNameAvatarClicked())
        }
    }

    /**
     * A GROUP channel key yields an OwnGroupAvatarItem, which takes the image URL first and then
     * the key. Every other type becomes a RegularChannelAvatarItem.
     */
    private fun getAvatarItem(item: OwnImageAndNameItem): ChannelAvatarItem =
        when (item.channelKey.type) {
            ChannelKey.Type.GROUP -> OwnGroupAvatarItem(item.imageUrl, item.channelKey)
            else -> RegularChannelAvatarItem(item.channelKey, item.imageUrl)
        }
}
