/*
 * Contract for avatar builders: report which channel types they handle, then inflate an avatar
 * view for an item.
 */
package com.gartatro.android.common_views.channel_avatar.viewbuilders

import android.view.View
import android.view.ViewGroup

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarItem

interface ChannelAvatarViewBuilder {

    fun isForChannelType(channelType: ChannelKey.Type): Boolean

    /**
     * The builders below cast the item or throw, so callers must pass an item that fits the
     * builder they chose.
     */
    fun buildAvatarView(
        channelAvatarItem: ChannelAvatarItem,
        parent: ViewGroup
    ): View

    fun recycle() {
        // empty default impl
    }
}
