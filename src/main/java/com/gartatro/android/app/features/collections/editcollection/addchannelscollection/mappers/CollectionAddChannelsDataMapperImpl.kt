/*
 * Converts each channel view into a CollectionChannelData keyed by its channel key string. It
 * collects them, in input order, into a LinkedHashMap inside CollectionChannelsData. Actions come
 * from the injected CollectionAddChannelActionBuilder's primary actions, and members are reduced
 * to thumbnail items of key and image.
 */
package com.gartatro.android.app.features.collections.editcollection.addchannelscollection.mappers

import com.gartatro.android.app.features.collections.domain.CollectionChannelLocalView
import com.gartatro.android.app.features.collections.editcollection.addchannelscollection.CollectionAddChannelActionBuilder
import com.gartatro.android.app.features.collections.mappers.CollectionChannelData
import com.gartatro.android.app.features.collections.mappers.CollectionChannelsData
import com.gartatro.android.groupmembersview.adapter.MemberPanelThumbnailItem
import javax.inject.Inject

class CollectionAddChannelsDataMapperImpl @Inject constructor(private val collectionAddChannelActionBuilder: CollectionAddChannelActionBuilder) : CollectionAddChannelsDataMapper {
    override fun map(channelViews: List<CollectionChannelLocalView>, hasMoreItems: Boolean): CollectionChannelsData {
        // Each pair is keyed by channelKey.value; members keep their order and carry only the key
        // and image URL.
        val collectionChannelViewsData = channelViews.map { channelView: CollectionChannelLocalView ->
            channelView.channelKey.value to CollectionChannelData(
                    channelKey = channelView.channelKey,
                    channelName = channelView.name,
                    imageUrl = channelView.imageUrl,
                    channelFullName = channelView.channelFullName,
                    actions = collectionAddChannelActionBuilder.buildPrimaryActions(channelView),
                    hasNewMoments = channelView.hasNewMoments,
                    hasNewPosts = channelView.hasNewPosts,
                    members = channelView.members.map { memberItem ->
                        MemberPanelThumbnailItem(
                                memberItem.channelKey,
                                memberItem.imageUrl
                        )
                    }
            )
        }
        // linkedMapOf keeps first-insertion order, and a repeated key keeps its first position but
        // takes the later value. For example, keys a, b, a give two entries, a then b, with a
        // holding the third view's data. hasMoreItems passes through unchanged.
        return CollectionChannelsData(
                linkedMapOf(*(collectionChannelViewsData.toTypedArray())),
                hasMoreItems = hasMoreItems,
        )
    }
}
