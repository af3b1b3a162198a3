/*
 * The screen the group list presenter drives. It shows the built grid items, hides the refresh
 * indicator, and opens the group screens, option sheets, delete confirmation and follow message
 * when the presenter asks.
 */
package com.gartatro.android.app.features.grouplist

import com.gartatro.android.app.common_models.UserGroupView
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericView
import com.gartatro.android.common.generic.RemoteAction
import com.gartatro.android.common_views.bottom_sheet.viewholders.BottomSheetItem

interface GroupListView : GenericView {
    fun showGroupList(items: List<FlexGridItem>)

    /**
     * Hides the refresh indicator
     */
    fun hideRefresh()

    fun showCreateGroupScreen()

    fun showGroupMembersScreen(groupView: UserGroupView)

    fun showGroupDetailsScreen(groupView: UserGroupView)

    fun showActionOptionsDialog(bottomSheetItems: List<BottomSheetItem>)

    /**
     * The dialog receives the prepared delete RemoteAction itself.
     */
    fun showDeleteGroupConfirmDialog(remoteAction: RemoteAction<*>)

    fun showEditGroupScreen(groupView: UserGroupView)

    fun showFollowedMessage(groupKey: String)
}
