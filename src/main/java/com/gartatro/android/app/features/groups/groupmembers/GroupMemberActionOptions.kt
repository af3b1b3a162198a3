/*
 * Pairs a member with the secondary actions carried as the param of the options-dot action.
 */
package com.gartatro.android.app.features.groups.groupmembers

import com.gartatro.android.app.features.groups.groupmembers.domain.GroupMember
import com.gartatro.android.common.generic.GenericAction

data class GroupMemberActionOptions(
        val groupMember: GroupMember,
        val actionOptions: List<GenericAction<*>>
)
