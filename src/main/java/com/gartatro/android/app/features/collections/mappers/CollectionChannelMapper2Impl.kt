/*
 * Turns the channel entries of a CollectionChannelsData2 into flex-grid items for display,
 * choosing the item type from each channel key's type. Group and user channels become
 * GroupChannelListItem2 and UserChannelListItem2, each carrying the entry's commands, and the
 * class keeps no state between calls.
 */
package com.gartatro.android.app.features.collections.mappers

import com.gartatro.android.adapter_delegates.UserChannelListItem2
import com.gartatro.android.adapter_delegates.UserChannelListItemBadgeType
import com.gartatro.android.adapter_delegates.channels.GroupChannelListItem2
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.features.collections.editcollection.collectionchannels.contentmanagers.CollectionChannelsData2
import com.gartatro.android.common.flexgrid.FlexGridItem
import javax.inject.Inject

/**
 * Internal implementation of [CollectionChannelMapper2].
 */
class CollectionChannelMapper2Impl @Inject constructor() :
    CollectionChannelMapper2 {

    /**
     * mapNotNull keeps the input order but drops any entry whose key type is neither GROUP nor
     * USER, so the result can be shorter than data.channels; an empty input gives an empty list.
     */
    override fun map(data: CollectionChannelsData2): List<FlexGridItem> =
        data.channels.mapNotNull { channelData ->

            when (channelData.channelKey.type) {
                ChannelKey.Type.GROUP -> {
                    // Group items take the members list but not channelFullName, which only user
                    // items use.
                    GroupChannelListItem2(
                        channelKey = channelData.channelKey,
                        imageUrl = channelData.imageUrl,
                        name = channelData.channelName,
                        hasNewMoments = channelData.hasNewMoments,
                        hasNewPosts = channelData.hasNewPosts,
                        isProgressVisible = channelData.isProgressVisible,
                        groupMembers = channelData.members,
                        commands = channelData.commands,
                    )
                }

                ChannelKey.Type.USER -> {
                    // User items always get badge type NONE whatever the entry's flags, and
                    // members are not passed, so members on a user entry are lost.
                    UserChannelListItem2(
                        channelKey = channelData.channelKey,
                        channelImageUrl = channelData.imageUrl,
                        badgeType = UserChannelListItemBadgeType.NONE,
                        userName = channelData.channelName,
                        userFullName = channelData.channelFullName,
                        commands = channelData.commands,
                        hasNewMoments = channelData.hasNewMoments,
                        hasNewPosts = channelData.hasNewPosts,
                        isProgressVisible = channelData.isProgressVisible,
                    )
                }
                else -> null
            }
        }
}
