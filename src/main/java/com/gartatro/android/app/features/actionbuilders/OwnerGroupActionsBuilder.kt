/*
 * Builds an owner's actions for a group in a feed. An admin menu offers edit group, edit members
 * and delete, followed by an options sheet with favorite, collect and share. No cast is needed
 * because every helper takes a ChannelInfoFacade or its key. The secondary list is empty.
 */
package com.gartatro.android.app.features.actionbuilders

import com.gartatro.android.app.R
import com.gartatro.android.app.common_models.ChannelInfoFacade
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.common.generic.GenericActionsBuilder
import com.gartatro.android.core.utils.stringFromWithAppContext
import com.gartatro.android.posts.ChannelBottomSheetAction

class OwnerGroupActionsBuilder : GenericActionsBuilder<ChannelInfoFacade> {
    override fun buildPrimaryActions(item: ChannelInfoFacade): List<GenericAction<*>> {
        // A null isFavorite is read as false, and listOfNotNull drops any sheet entry whose
        // builder yields null.
        return listOf(
            compoundActionsMenu(
                stringFromWithAppContext(R.string.general_action_admin),
                editGroupAction(item),
                editGroupMembersAction(item),
                deleteGroupAction(item.channelKey.value)
            ),
            optionsActionsMenu(
                ChannelBottomSheetAction(
                    listOfNotNull(
                        favoriteGroupToggleAction(item.channelKey.value, item.isFavorite ?: false),
                        collectGroupToggleAction(item),
                        shareAction(item)
                    ),
                    item
                )
            )
        )
    }

    override fun buildSecondaryActions(item: ChannelInfoFacade): List<GenericAction<*>> {
        return emptyList()
    }
}
