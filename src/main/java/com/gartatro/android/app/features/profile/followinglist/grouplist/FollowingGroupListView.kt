/*
 * Operations the presenter drives on the following-group list screen: opening a group's profile or
 * members, replacing the grid items, ending a refresh, and showing a server error, a bottom-sheet
 * menu, per-item progress or a followed notice.
 */
package com.gartatro.android.app.features.profile.followinglist.grouplist

import com.gartatro.android.app.common_models.UserGroupView
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericView
import com.gartatro.android.common_views.bottom_sheet.viewholders.BottomSheetItem

interface FollowingGroupListView : GenericView {

  fun showGroupMembersScreen(groupView: UserGroupView)
  fun showGroupProfileScreen(groupView: UserGroupView)

  fun setData(items: List<FlexGridItem>)

  fun showServerError()

  fun hideRefresh()

  fun showFollowingMenu(bottomSheetItems: List<BottomSheetItem>)
  fun showProgressForItem(channelKey: String)
  fun showFollowedMessage(groupKey: String)
}
