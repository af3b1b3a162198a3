package com.gartatro.android.common_views.channel_avatar

/**
 * Turns channel data into the avatar item its channel type is drawn with.
 */
interface ChannelAvatarItemMapper {
    fun map(contentData: ChannelAvatarItemContentData): ChannelAvatarItem
}
