/*
 * Builds the ordered grid for the collect-channel screen. The create-collection item always comes
 * first, and an empty-state item follows only when there are no collections. After that comes one
 * item per collection, in input order. Each collection's item carries a channel preview, which
 * CollectionMembersContentManager builds from that collection's last channels and total channel
 * count.
 */
package com.gartatro.android.app.features.collections.collectchannel

import com.gartatro.android.adapter_delegates.NoCollectionsItem
import com.gartatro.android.app.features.collections.contentmanagers.CollectionMembersContentManager
import com.gartatro.android.app.features.collections.contentmanagers.CollectionMembersData
import com.gartatro.android.app.features.profile.delegates.CreateCollectionItem
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericContentBuilder

class CollectMultiChannelContentBuilder(
    private val collectionMembersContentManager: CollectionMembersContentManager
) : GenericContentBuilder<CollectChannelContentData, FlexGridItem> {

    override fun create(data: CollectChannelContentData): List<FlexGridItem> {
        val multichannelList = mutableListOf<FlexGridItem>()
        // Added on every call, so a collection can be created even when the user has none.
        multichannelList.add(CreateCollectionItem())

        // For example, zero collections give [create, empty], while three give [create, c1, c2,
        // c3] with no empty item.
        if (data.multiChannels.isEmpty()) {
            multichannelList.add(NoCollectionsItem())
        }

        multichannelList += data.multiChannels
            .map { multichannelView ->
                CollectMultiChannelItemView(
                    multichannelView = multichannelView,
                    lastChannels = collectionMembersContentManager.create(
                        CollectionMembersData(
                            multichannelView.lastChannels,
                            multichannelView.channelCount
                        )
                    )
                )
            }

        return multichannelList
    }
}
