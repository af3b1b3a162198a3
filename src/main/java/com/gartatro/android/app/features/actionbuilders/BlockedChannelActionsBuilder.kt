/*
 * Builds the actions for a blocked channel. It gives two primary actions: a direct
 * unblock-confirmation action, then an options menu whose bottom sheet lists share, unblock and
 * complain. There are no secondary actions.
 */
package com.gartatro.android.app.features.actionbuilders

import com.gartatro.android.app.common_models.ChannelInfoFacade
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.common.generic.GenericActionsBuilder
import com.gartatro.android.posts.ChannelBottomSheetAction

class BlockedChannelActionsBuilder : GenericActionsBuilder<BlockedChannelActionsItem> {

    override fun buildPrimaryActions(item: BlockedChannelActionsItem): List<GenericAction<*>> {
        val primaryActions = mutableListOf<GenericAction<*>>()
        // The unblock confirmation appears twice: once on its own here and once inside the options
        // sheet list below.
        primaryActions.add(confirmUnblockAction(item.channelKey.value))
        // listOfNotNull drops any entry that evaluates to null, so the sheet shows only the
        // actions that exist for this item.
        val allActions = listOfNotNull(
            shareAction(item),
            confirmUnblockAction(item.channelKey.value),
            complainChannelAction(item)
        )
        // The item itself goes into the payload as channelInfo, so the sheet receives the channel
        // data next to its actions.
        primaryActions.add(optionsActionsMenu(
            ChannelBottomSheetAction(
                action = allActions,
                channelInfo = item)))
        return primaryActions
    }

    /**
     * No secondary actions, so callers always get an empty list.
     */
    override fun buildSecondaryActions(item: BlockedChannelActionsItem): List<GenericAction<*>> =
        listOf()

}
