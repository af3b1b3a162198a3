/*
 * Builds an owner's actions on the group's profile screen. It uses the same admin menu of edit
 * group, edit members and delete as the feed, but the options sheet is limited to favorite and
 * collect, with no share entry. The secondary list is empty.
 */
package com.gartatro.android.app.features.actionbuilders

import com.gartatro.android.app.R
import com.gartatro.android.app.common_models.ChannelInfoFacade
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.common.generic.GenericActionsBuilder
import com.gartatro.android.core.utils.stringFromWithAppContext
import com.gartatro.android.posts.ChannelBottomSheetAction

class OwnerGroupProfileActionsBuilder : GenericActionsBuilder<ChannelInfoFacade> {

    override fun buildPrimaryActions(item: ChannelInfoFacade): List<GenericAction<*>> {
        // The group's key is read as channelKey.value for delete and favorite, and a null
        // isFavorite counts as false.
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
                        collectGroupToggleAction(item)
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
