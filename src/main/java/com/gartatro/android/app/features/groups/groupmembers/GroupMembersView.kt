/*
 * Screen operations the members presenter can call, on top of the shared search and edit view
 * contracts. They cover the toolbar title, opening the potential-members picker or a user profile,
 * two kinds of bottom-sheet menu, and two ways of closing. In openPotentialGroupMembers, groupKey
 * may be null while groupName may not.
 */
package com.gartatro.android.app.features.groups.groupmembers

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.common_ui.generic.GartatroEditView
import com.gartatro.android.common_ui.generic.GartatroSearchView
import com.gartatro.android.common_views.bottom_sheet.viewholders.BottomSheetItem

interface GroupMembersView : GartatroSearchView, GartatroEditView {

    // Custom UI
    fun setupToolbar(name: String)

    fun openPotentialGroupMembers(
        groupKey: String?,
        groupName: String,
        groupMemberKeys: List<String>
    )

    fun openUserProfile(channelKey: ChannelKey)

    fun showMemberActionOptions(bottomSheetItems: List<BottomSheetItem>)

    fun showFollowingMenu(bottomSheetItems: List<BottomSheetItem>)

    fun closeAffinity()

    fun close()
}
