/*
 * Screen contract on top of search and list views: shows the group name and exits with the chosen
 * members.
 */
package com.gartatro.android.app.features.groups.groupmembers

import com.gartatro.android.app.features.groups.groupmembers.domain.PotentialUserGroupMember
import com.gartatro.android.common_ui.generic.GartatroListView
import com.gartatro.android.common_ui.generic.GartatroSearchView

interface PotentialGroupMembersView : GartatroSearchView, GartatroListView {

    fun setGroupName(groupName: String?)

    fun exitWithResult(selectedMembers: Set<PotentialUserGroupMember>)
}
