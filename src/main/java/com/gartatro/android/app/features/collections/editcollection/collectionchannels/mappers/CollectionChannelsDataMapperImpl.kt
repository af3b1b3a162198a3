/*
 * Converts each CollectionChannelLocalView into a CollectionChannelData2 and wraps the resulting
 * list in CollectionChannelsData2 together with the caller's paging flag. For each channel, the
 * display fields are copied directly, the commands come from the injected
 * EditCollectionChannelsCommandsBuilder together with the collection key, and the members are
 * reduced to thumbnail items.
 */
package com.gartatro.android.app.features.collections.editcollection.collectionchannels.mappers

import com.gartatro.android.app.features.collections.editcollection.collectionchannels.EditCollectionChannelsCommandsBuilder
import com.gartatro.android.app.features.collections.editcollection.collectionchannels.contentmanagers.CollectionChannelsData2
import com.gartatro.android.app.features.collections.mappers.CollectionChannelData2
import com.gartatro.android.groupmembersview.adapter.MemberPanelThumbnailItem

import javax.inject.Inject

class CollectionChannelsDataMapperImpl @Inject constructor(
    private val commandsBuilder: EditCollectionChannelsCommandsBuilder,
) : CollectionChannelsDataMapper {

    override fun map(data: CollectionChannelsDataMapper.Data, hasMoreItems: Boolean): CollectionChannelsData2 {
        // Keeps the input order; an empty view list yields an empty channel list.
        val channelDataList = data.channelViews.map(
            transform = { view ->
                CollectionChannelData2(
                    channelKey = view.channelKey,
                    imageUrl = view.imageUrl,
                    channelName = view.name,
                    channelFullName = view.channelFullName,
                    commands = commandsBuilder.buildPrimaryCommands(
                        EditCollectionChannelsCommandsBuilder.Data(
                            collectionChannel = view,
                            collectionKey = data.collectionKey
                        )
                    ),
                    hasNewMoments = view.hasNewMoments,
                    hasNewPosts = view.hasNewPosts,
                    members = view.members.map { MemberPanelThumbnailItem(it.channelKey, it.imageUrl) }
                )
            },
        )
        // hasMoreItems is passed through unchanged; this mapper never computes it.
        return CollectionChannelsData2(
            channels = channelDataList,
            hasMoreItems = hasMoreItems
        )
    }
}
