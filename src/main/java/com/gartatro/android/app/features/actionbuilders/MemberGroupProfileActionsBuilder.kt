/*
 * Builds a group member's actions on the group's profile screen: a member menu, then an options
 * sheet, from the item cast to UserGroupView. It matches the feed variant except that the sheet
 * has no share entry, only favorite, collect and complaint. The secondary list is empty.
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

class MemberGroupProfileActionsBuilder : GenericActionsBuilder<ChannelInfoFacade> {
    override fun buildPrimaryActions(item: ChannelInfoFacade): List<GenericAction<*>> {
        val groupView = item as UserGroupView
        return listOf(memberActions(groupView), groupOptionActions(groupView))
    }

    override fun buildSecondaryActions(item: ChannelInfoFacade): List<GenericAction<*>> {
        return emptyList()
    }

    private fun memberActions(item: UserGroupView): GenericAction<*> {
        // With invite rights the menu holds edit members and then leave. Without them, leave is
        // the only entry, so leave is present in both branches.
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
        // Null results are dropped by listOfNotNull, and the remaining entries stay in favorite,
        // collect, complaint order.
        val actions = listOfNotNull(
            favoriteGroupToggleAction(item.channelKey.value, item.isFavorite),
            collectGroupToggleAction(item as ChannelInfoFacade),
            complainChannelAction(item)
        )
        return optionsActionsMenu(ChannelBottomSheetAction(actions, item as ChannelInfoFacade))
    }
}
