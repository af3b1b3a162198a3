/*
 * Builds a GROUP avatar from an OwnGroupAvatarItem and picks the layout by whether imageUrl is
 * null: the regular layout when it is null, the group layout otherwise. Either way, the image view
 * is loaded with imageUrl and the add-avatar group drawable as placeholder.
 */
package com.gartatro.android.common_views.channel_avatar.viewbuilders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_ui.R
import com.gartatro.android.app.common_ui.databinding.GroupAvatarViewBinding
import com.gartatro.android.app.common_ui.databinding.RegularAvatarViewBinding
import com.gartatro.android.common_ui.extensions.loadChannelProfileImage
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarItem
import com.gartatro.android.common_views.channel_avatar.OwnGroupAvatarItem

class OwnGroupAvatarViewBuilder : ChannelAvatarViewBuilder {
    override fun isForChannelType(channelType: ChannelKey.Type): Boolean {
        return channelType == ChannelKey.Type.GROUP
    }

    override fun buildAvatarView(channelAvatarItem: ChannelAvatarItem, parent: ViewGroup): View {
        // Other item types throw ClassCastException.
        channelAvatarItem as OwnGroupAvatarItem

        // The variable is typed as ViewBinding so either generated binding fits, and the when
        // below smart-casts it back to reach channelImageView.
        val binding: ViewBinding =
            if (channelAvatarItem.imageUrl == null) // show placeholder
                RegularAvatarViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            else // show image
                GroupAvatarViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        when (binding) {
            is RegularAvatarViewBinding -> {
                // This branch runs only when imageUrl is null, so the call always gets null and
                // the placeholder drawable.
                binding.channelImageView.loadChannelProfileImage(
                    channelAvatarItem.imageUrl,
                    R.drawable.ic_add_avatar_group
                )
            }

            is GroupAvatarViewBinding -> {
                binding.channelImageView.loadChannelProfileImage(
                    channelAvatarItem.imageUrl,
                    R.drawable.ic_add_avatar_group
                )
            }
        }
        // root is declared on ViewBinding, so no cast is needed here.
        return binding.root
    }
}
