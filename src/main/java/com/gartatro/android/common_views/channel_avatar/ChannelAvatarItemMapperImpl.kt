package com.gartatro.android.common_views.channel_avatar

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.common.generic.GenericMapper

class ChannelAvatarItemMapperImpl :
    GenericMapper<ChannelAvatarItemContentData, ChannelAvatarItem>, ChannelAvatarItemMapper {

    /**
     * Users and groups show their image, hashtags and locations are drawn from the name, and a
     * collection shows its last channels (none when they are unknown).
     */
    override fun map(contentData: ChannelAvatarItemContentData): ChannelAvatarItem = with(contentData) {
        when (channelKey.type) {
            ChannelKey.Type.USER,
            ChannelKey.Type.GROUP -> RegularChannelAvatarItem(channelKey, channelAvatarLink)
            ChannelKey.Type.HASHTAG -> HashtagChannelAvatarItem(channelKey, channelName)
            ChannelKey.Type.LOCATION -> LocationChannelAvatarItem(channelKey, channelName, channelAvatarLink)
            ChannelKey.Type.COLLECTION -> CollectionChannelAvatarItem(
                channelKey = channelKey,
                name = channelName,
                channelsInMultichannelSize = channelsInMultichannelSize ?: 0,
                lastChannels = lastChannels.orEmpty(),
            )
        }
    }
}
