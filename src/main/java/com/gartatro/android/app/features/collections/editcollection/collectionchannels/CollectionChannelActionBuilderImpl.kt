/*
 * Builds the actions for a channel row in a collection: no primary actions, and one secondary dots
 * menu that opens a bottom sheet with a single remove-from-collection action. The bottom sheet
 * also gets a ChannelInfoFacadeImpl built from the same channel view, for its header.
 */
package com.gartatro.android.app.features.collections.editcollection.collectionchannels

import com.gartatro.android.app.R
import com.gartatro.android.app.common_models.ChannelInfoFacadeImpl
import com.gartatro.android.app.features.actionbuilders.dotsOptionsActionsMenu
import com.gartatro.android.app.features.collections.domain.CollectionChannelLocalView
import com.gartatro.android.common.generic.ActionType
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.common.generic.RemoteAction
import com.gartatro.android.core.utils.stringFromWithAppContext
import com.gartatro.android.posts.ChannelBottomSheetAction
import javax.inject.Inject

class CollectionChannelActionBuilderImpl @Inject constructor() : CollectionChannelActionBuilder {
    override fun buildSecondaryActions(item: CollectionChannelLocalView): List<GenericAction<*>> {
        val actions = getBottomSheetActions(item)
        // A null isPrivate becomes false; the other fields are passed straight from the view.
        val channelInfoFacade = ChannelInfoFacadeImpl(item.channelKey, item.description, item.imageUrl, item.isPrivate ?: false, item.name, item.isFavorite, item.isOnline)
        return listOf(dotsOptionsActionsMenu(ChannelBottomSheetAction(actions, channelInfoFacade)))
    }

    override fun buildPrimaryActions(item: CollectionChannelLocalView): List<GenericAction<*>> = emptyList()

    /**
     * The remove action carries CollectionChannelActionId.REMOVE and the channel key, so whoever
     * handles it can tell which channel to drop; NEGATIVE sets its action type.
     */
    private fun getBottomSheetActions(item: CollectionChannelLocalView): List<GenericAction<*>> {
        return listOf(
                RemoteAction(
                        CollectionChannelActionId.REMOVE,
                        item.channelKey,
                        stringFromWithAppContext(R.string.main_collection_edit_collection_channels_channel_menu_item_remove_from_collection),
                        ActionType.NEGATIVE,
                         drawableResId = R.drawable.ic_remove_from_collection_24
                )
        )
    }
}
