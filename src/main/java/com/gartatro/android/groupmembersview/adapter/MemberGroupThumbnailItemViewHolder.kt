/*
 * Binds a thumbnail item to a channel avatar view through a ChannelAvatarAdapter built with group
 * and regular avatar builders.
 */
package com.gartatro.android.groupmembersview.adapter

import com.gartatro.android.app.common_ui.databinding.ThumbnailViewBinding
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarAdapter
import com.gartatro.android.common_views.channel_avatar.RegularChannelAvatarItem
import com.gartatro.android.common_views.channel_avatar.viewbuilders.GroupAvatarViewBuilder
import com.gartatro.android.common_views.channel_avatar.viewbuilders.RegularAvatarViewBuilder

class MemberGroupThumbnailItemViewHolder(val binding: ThumbnailViewBinding) {
    private val channelAvatarAdapter = ChannelAvatarAdapter(
        arrayOf(
            GroupAvatarViewBuilder(),
            RegularAvatarViewBuilder()
        )
    )

    /**
     * The item is wrapped as a RegularChannelAvatarItem with an image URL that may be null, and
     * the view is set on the adapter before the data.
     */
    fun bind(item: MemberPanelThumbnailItem) {
        channelAvatarAdapter.setViewHolder(binding.channelAvatarView)
        channelAvatarAdapter.setData(RegularChannelAvatarItem(item.channelKey, item.imageUrl));
    }
}
