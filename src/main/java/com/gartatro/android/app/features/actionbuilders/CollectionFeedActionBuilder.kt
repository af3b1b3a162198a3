/*
 * Gives a collection in a feed a single primary entry: an options menu holding, in order, rename,
 * edit channels, favorite toggle and delete. It has no secondary actions.
 */
package com.gartatro.android.app.features.actionbuilders

import com.gartatro.android.app.common_models.ChannelInfoFacade
import com.gartatro.android.app.common_models.collections.MultichannelView
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.common.generic.GenericActionsBuilder
import com.gartatro.android.posts.ChannelBottomSheetAction

internal class CollectionFeedActionBuilder : GenericActionsBuilder<ChannelInfoFacade> {
    override fun buildPrimaryActions(item: ChannelInfoFacade): List<GenericAction<*>> {
        // The cast throws for any item that is not a MultichannelView, so this builder must only
        // be used with collections.
        item as MultichannelView
        // Edit channels and the favorite toggle use the channel key's value, while delete uses
        // item.key.
        val actions = listOf(
            editCollectionNameAction(item),
            editChannelInCollectionAction(ChannelsInCollectionData(item.channelKey.value, item.name)),
            favoriteCollectionToggleAction(item.channelKey.value, item.isFavorite),
            deleteCollectionAction(item.key)
        )
        return listOf(
            optionsActionsMenu(
                ChannelBottomSheetAction(actions, item)
            )
        )
    }

    override fun buildSecondaryActions(item: ChannelInfoFacade): List<GenericAction<*>> {
        return emptyList()
    }
}
