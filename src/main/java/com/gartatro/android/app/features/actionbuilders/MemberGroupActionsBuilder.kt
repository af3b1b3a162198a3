/*
 * Builds the actions a non-owner member sees for a group in a feed: a member menu, then an options
 * sheet, both read from the item cast to UserGroupView. The member's invite right decides whether
 * editing members is offered next to leaving. The sheet gathers favorite, collect, share and
 * complaint entries, and the secondary list is empty.
 */
package com.gartatro.android.app.features.actionbuilders

import com.gartatro.android.app.R
import com.gartatro.android.app.common_models.ChannelInfoFacade
import com.gartatro.android.app.common_models.UserGroupView
import com.gartatro.android.app.common_models.canMemberInvite
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.common.generic.GenericActionsBuilder
import com.gartatro.android.core.utils.stringFromWithAppContext
import com.gartatro.android.posts.ChannelBottomSheetAction

class MemberGroupActionsBuilder : GenericActionsBuilder<ChannelInfoFacade> {
    override fun buildPrimaryActions(item: ChannelInfoFacade): List<GenericAction<*>> {
        // Both helpers below need UserGroupView fields, so a caller passing any other
        // ChannelInfoFacade gets a ClassCastException here.
        val groupView = item as UserGroupView
        return listOf(memberActions(groupView), groupOptionActions(groupView))
    }

    override fun buildSecondaryActions(item: ChannelInfoFacade): List<GenericAction<*>> {
        return emptyList()
    }

    private fun memberActions(item: UserGroupView): GenericAction<*> {
        return if (item.canMemberInvite()) {
            compoundActionsMenu(
                stringFromWithAppContext(R.string.general_action_member),
                editGroupMembersAction(item as ChannelInfoFacade),
                leaveGroupAction(item.channelKey.value)
            )
        } else {
            compoundActionsMenu(
                stringFromWithAppContext(R.string.general_action_member),
                leaveGroupAction(item.channelKey.value)
            )
        }
    }

    private fun groupOptionActions(item: UserGroupView): GenericAction<*> {
        // listOfNotNull drops any builder result that is null, so the sheet can hold fewer than
        // four entries; the rest keep this order.
        val actions = listOfNotNull(
            favoriteGroupToggleAction(item.channelKey.value, item.isFavorite),
            collectGroupToggleAction(item as ChannelInfoFacade),
            shareAction(item),
            complainChannelAction(item)
        )
        return optionsActionsMenu(ChannelBottomSheetAction(actions, item as ChannelInfoFacade))
    }
}
