/*
 * Builds the actions for a potential group member: one primary button chosen by invitation state,
 * and no secondary actions.
 */
package com.gartatro.android.app.features.groups.groupmembers.actions

import com.gartatro.android.app.features.groups.groupmembers.domain.PotentialUserGroupMember
import com.gartatro.android.common.generic.GenericAction

import javax.inject.Inject

class PotentialGroupMembersActionBuilderImpl @Inject constructor() :
    PotentialGroupMembersActionBuilder {

    /**
     * Always yields exactly one action: invite while item.invited is false, otherwise cancel
     * invitation, so the button follows the flag.
     */
    override fun buildPrimaryActions(item: PotentialUserGroupMember): List<GenericAction<*>> = listOf(
        if (!item.invited)
            buildInviteAction(item)
        else
            buildCancelInvitationAction(item)
    )

    override fun buildSecondaryActions(item: PotentialUserGroupMember): List<GenericAction<*>> = emptyList()
}
