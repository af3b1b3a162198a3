@file:JvmName("PotentialGroupMembersActionBuilderKt")

package com.gartatro.android.app.features.groups.groupmembers.actions

import com.gartatro.android.app.R
import com.gartatro.android.app.features.groups.groupmembers.GroupActionId
import com.gartatro.android.app.features.groups.groupmembers.domain.PotentialUserGroupMember
import com.gartatro.android.common.generic.RemoteAction
import com.gartatro.android.core.utils.stringFromWithAppContext

/**
 * Used while the member is not invited. Handlers tell it apart from cancelling by actionContext,
 * not by title or button layout.
 */
fun buildInviteAction(member: PotentialUserGroupMember): RemoteAction<PotentialUserGroupMember> =
    RemoteAction(
        actionId = GroupActionId.INVITE_GROUP_MEMBER,
        actionParam = member,
        title = R.string.general_action_invite_member.stringFromWithAppContext(),
        layoutResId = R.layout.channel_action_blue_button
    )

/**
 * Counterpart of buildInviteAction for an already invited member, drawn with the grey button
 * layout.
 */
fun buildCancelInvitationAction(member: PotentialUserGroupMember): RemoteAction<PotentialUserGroupMember> =
    RemoteAction(
        actionId = GroupActionId.CANCEL_INVITATION_FOR_GROUP_MEMBER,
        actionParam = member,
        title = R.string.general_action_cancel.stringFromWithAppContext(),
        layoutResId = R.layout.channel_action_grey_button
    )
