/*
 * Builds a PotentialGroupMembersPresenter from the group key and name, a mutable set of
 * candidates, and the keys of existing members.
 */
package com.gartatro.android.app.features.groups.groupmembers

import com.gartatro.android.app.features.groups.groupmembers.domain.PotentialUserGroupMember

/**
 * Creates an instance of [PotentialGroupMembersPresenter].
 */
interface PotentialGroupMembersPresenterFactory {
    fun create(groupKey: String?, groupName: String?, potentialGroupMembers: MutableSet<PotentialUserGroupMember>,
               groupMemberKeys: Set<String>
    ): PotentialGroupMembersPresenter
}
