/*
 * Builds the member panel items for a collection: an optional badge item, thumbnails for at most
 * MAX_ITEM_NUMBERS of the given channels, then a count item for channels not shown.
 */
package com.gartatro.android.app.features.collections.contentmanagers

import com.gartatro.android.common.generic.GenericBuilder
import com.gartatro.android.groupmembersview.adapter.MemberPanelMemberCountItem
import com.gartatro.android.groupmembersview.adapter.MemberPanelThumbnailItem
import com.gartatro.android.groupmembersview.adapter.MemberPanelTypeCollectionItem
import com.gartatro.android.groupmembersview.adapter.MembersPanelItem

class CollectionMembersContentManager : GenericBuilder<CollectionMembersData, List<MembersPanelItem>> {

    override fun create(data: CollectionMembersData): List<MembersPanelItem> {
        val items = mutableListOf<MembersPanelItem>()
        if (data.showBadge) items.add(MemberPanelTypeCollectionItem())
        val last3Channels = data.lastChannels.take(MAX_ITEM_NUMBERS).map {
            MemberPanelThumbnailItem(
                channelKey = it.channelKey,
                imageUrl = it.imageUrl
            )
        }
        items += last3Channels

        // Example: channelCount 7 with 5 channels passed gives 3 thumbnails and a count item of 4,
        // while channelCount 2 adds no count item.
        if (data.channelCount > last3Channels.size) {
            items += MemberPanelMemberCountItem(count = data.channelCount - last3Channels.size)
        }

        return items
    }
}
