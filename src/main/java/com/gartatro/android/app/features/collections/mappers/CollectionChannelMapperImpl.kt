package com.gartatro.android.app.features.collections.mappers

import com.gartatro.android.adapter_delegates.UserChannelListItem
import com.gartatro.android.adapter_delegates.UserChannelListItemBadgeType
import com.gartatro.android.adapter_delegates.channels.ChannelGroupItem
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.common.flexgrid.FlexGridItem
import javax.inject.Inject

/**
 * Internal implementation of [CollectionChannelMapper].
 */
class CollectionChannelMapperImpl @Inject constructor() :
    CollectionChannelMapper {

    /**
     * Only map values are read, and the keys are ignored. LinkedHashMap iteration keeps insertion
     * order, so the grid order matches it.
     */
    override fun map(data: CollectionChannelsData): List<FlexGridItem> =
        data.channels.mapNotNull { entry ->
            val channel = entry.value

            // Key types other than GROUP and USER yield null, which mapNotNull drops.
            when (channel.channelKey.type) {
                // Group items take members, with actions becoming overflowActions. channelFullName
                // is not passed on.
                ChannelKey.Type.GROUP -> {
                    ChannelGroupItem(
                        channelKey = channel.channelKey,
                        imageUrl = channel.imageUrl,
                        groupName = channel.channelName,
                        hasNewMoments = channel.hasNewMoments,
                        hasNewPosts = channel.hasNewPosts,
                        isProgressVisible = channel.isProgressVisible,
                        members = channel.members,
                        overflowActions = channel.actions,
                    )
                }

                // User items always get badge NONE. Members are not passed on.
                ChannelKey.Type.USER -> {
                    UserChannelListItem(
                        channelKey = channel.channelKey,
                        channelImageUrl = channel.imageUrl,
                        badgeType = UserChannelListItemBadgeType.NONE,
                        userName = channel.channelName,
                        userFullName = channel.channelFullName,
                        actions = channel.actions,
                        hasNewMoments = channel.hasNewMoments,
                        hasNewPosts = channel.hasNewPosts,
                        isProgressVisible = channel.isProgressVisible
                    )
                }
                else -> null
            }
        }
}
