/*
 * Holds a member together with its actions and a flag for whether progress is visible.
 */
package com.gartatro.android.app.features.groups.groupmembers

import com.gartatro.android.app.features.groups.groupmembers.domain.GroupMember
import com.gartatro.android.common.generic.GenericAction

data class GroupMemberContentData(
        val member: GroupMember,
        val isProgressVisible: Boolean,
        val actions: List<GenericAction<*>>
)
