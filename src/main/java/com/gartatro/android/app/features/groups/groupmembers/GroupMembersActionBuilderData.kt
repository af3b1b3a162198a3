/*
 * Input to buildPrimaryActions: the member, the group key, and the caller's nullable member type
 * that decides whether Remove is offered.
 */
package com.gartatro.android.app.features.groups.groupmembers

import com.gartatro.android.app.features.groups.groupmembers.domain.GroupMember
import com.gartatro.android.app.features.groups.groupmembers.domain.MemberType

data class GroupMembersActionBuilderData(
        val member: GroupMember,
        val groupKey: String,
        val myMemberType: MemberType?
)
