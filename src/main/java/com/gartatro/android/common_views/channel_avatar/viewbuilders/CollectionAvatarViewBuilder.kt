/*
 * Builds a COLLECTION channel avatar. Each entry in the item's lastChannels becomes a sub-avatar
 * item holding its image URL and channel type, and those items are handed to the inflated root's
 * populate.
 */
package com.gartatro.android.common_views.channel_avatar.viewbuilders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_ui.databinding.CollectionAvatarViewHolderBinding
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarItem
import com.gartatro.android.common_views.channel_avatar.CollectionChannelAvatarItem
import com.gartatro.android.common_views.channel_avatar.CollectionChannelSubAvatarItem

class CollectionAvatarViewBuilder : ChannelAvatarViewBuilder {
    override fun isForChannelType(channelType: ChannelKey.Type): Boolean {
        return channelType == ChannelKey.Type.COLLECTION
    }

    override fun buildAvatarView(channelAvatarItem: ChannelAvatarItem, parent: ViewGroup): View {
        // This is an unchecked cast, so any other item type throws ClassCastException.
        channelAvatarItem as CollectionChannelAvatarItem

        // With attachToRoot false, the view takes parent's layout params but stays detached for
        // the caller to add.
        val binding =
            CollectionAvatarViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        val subAvatarItems =
            channelAvatarItem.lastChannels.map { CollectionChannelSubAvatarItem(it.imageUrl, it.channelKey.type) }
        binding.root.populate(subAvatarItems)

        return binding.root
    }
}
