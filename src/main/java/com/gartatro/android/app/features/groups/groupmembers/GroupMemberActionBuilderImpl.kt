/*
 * Builds the actions attached to a group member. The user-only variant contributes a follow toggle
 * unless isPersonal holds for the user's channel key. The full variant starts with those and then,
 * if any secondary actions apply, adds one options-dot LocalAction carrying them. Which secondary
 * actions apply depends on whether the member is the owner, on the caller's role, and on whether
 * the member's channel key is personal.
 */
package com.gartatro.android.app.features.groups.groupmembers

import com.gartatro.android.app.R
import com.gartatro.android.app.common.sharedpreferences.isPersonal
import com.gartatro.android.app.common_models.feeds.userlist.ForeignUser
import com.gartatro.android.app.features.actionbuilders.followUserToggleActionWithUserData
import com.gartatro.android.app.features.groups.groupmembers.domain.GroupMember
import com.gartatro.android.app.features.groups.groupmembers.domain.MemberType
import com.gartatro.android.common.CommonActions
import com.gartatro.android.common.generic.ActionType
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.common.generic.LocalAction
import com.gartatro.android.common.generic.RemoteAction
import com.gartatro.android.core.utils.stringFromWithAppContext

import javax.inject.Inject

class GroupMemberActionBuilderImpl @Inject constructor() : GroupMemberActionBuilder {

    override fun buildPrimaryActions(item: GroupMembersActionBuilderData): List<GenericAction<*>> = mutableListOf<GenericAction<*>>().apply {
        // Primary actions are added first, so the options button, when present, is always last.
        addAll(buildPrimaryActionsByUser(item.member as ForeignUser))
        with(buildSecondaryActions(item)) {
            // Secondary actions are not listed directly; they travel as the param of the
            // OPEN_OPTIONS action. With none, no button is added.
            if (isNotEmpty()) {
                add(LocalAction(
                        actionId = CommonActions.OPEN_OPTIONS,
                        param = GroupMemberActionOptions(item.member, this),
                        title = "",
                        layoutResId = R.layout.action_option_dot_button
                ))
            }
        }
    }

    override fun buildPrimaryActionsByUser(user: ForeignUser): List<GenericAction<*>> = mutableListOf<GenericAction<*>>().apply {
        // When isPersonal is true for the channel key, the list stays empty.
        if (!isPersonal(user.channelKey.value)) {
            addAll(followUserToggleActionWithUserData(user))
        }
    }

    /**
     * Example: an ADMIN caller and a non-owner member give Remove, plus Leave if that member's key
     * is personal. An OWNER member gives nothing, so no options button appears.
     */
    private fun buildSecondaryActions(item: GroupMembersActionBuilderData): List<GenericAction<*>> = mutableListOf<GenericAction<*>>().apply {
        if (canBeRemoved(item.member)) {
            if (amIAdmin(item.myMemberType)) {
                add(RemoteAction(actionId = GroupActionId.REMOVE_GROUP_MEMBER,
                        actionParam = item.member,
                        title = stringFromWithAppContext(R.string.edit_group_members_action_remove_member),
                        actionType = ActionType.NEGATIVE,
                        drawableResId = R.drawable.ic_remove_group_24))
            }
            if (isPersonal(item.member.channelKey.value)) {
                add(RemoteAction(actionId = GroupActionId.LEAVE_GROUP,
                        actionParam = item.member,
                        title = stringFromWithAppContext(R.string.general_action_leave_group)))
            }
        }
    }

    /**
     * Only ADMIN or OWNER pass; a null role does not.
     */
    private fun amIAdmin(role: MemberType?): Boolean = role == MemberType.ADMIN || role == MemberType.OWNER

    private fun canBeRemoved(member: GroupMember) = member.memberType != MemberType.OWNER
}
