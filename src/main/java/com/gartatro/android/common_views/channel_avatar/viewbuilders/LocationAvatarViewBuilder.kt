/*
 * Builds a LOCATION channel avatar. It inflates the regular avatar layout and passes the image
 * view, the item's name and a fill color read from resources to createLocationImage.
 */
package com.gartatro.android.common_views.channel_avatar.viewbuilders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_ui.R
import com.gartatro.android.app.common_ui.databinding.RegularAvatarViewBinding
import com.gartatro.android.common.utils.getColor as getResourceColor
import com.gartatro.android.common_ui.extensions.createLocationImage
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarItem
import com.gartatro.android.common_views.channel_avatar.LocationChannelAvatarItem

class LocationAvatarViewBuilder : ChannelAvatarViewBuilder {
    override fun isForChannelType(channelType: ChannelKey.Type): Boolean {
        return channelType == ChannelKey.Type.LOCATION
    }

    override fun buildAvatarView(channelAvatarItem: ChannelAvatarItem, parent: ViewGroup): View {
        // Any other item type throws ClassCastException.
        channelAvatarItem as LocationChannelAvatarItem

        val binding = RegularAvatarViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The alias keeps the resource helper apart from Context.getColor. The inflated root's
        // context comes from parent.
        createLocationImage(
            binding.channelImageView,
            channelAvatarItem.name,
            getResourceColor(binding.root.context, R.color.location_channel_map_color_fill)
        )
        // It returns the regular layout's root with the location image drawn into its image view.
        return binding.root
    }
}
