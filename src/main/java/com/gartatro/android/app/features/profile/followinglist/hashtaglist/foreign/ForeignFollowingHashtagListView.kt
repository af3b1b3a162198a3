/*
 * Operations the presenter drives on the screen: replacing grid items, per-hashtag progress, the
 * following menu, follow confirmation, opening a hashtag, ending the refresh indicator and server
 * errors.
 */
package com.gartatro.android.app.features.profile.followinglist.hashtaglist.foreign

import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericView
import com.gartatro.android.common_views.bottom_sheet.viewholders.BottomSheetItem

interface ForeignFollowingHashtagListView : GenericView {
  fun setData(items: List<FlexGridItem>)
  fun showProgressForItem(hashtag: String)
  fun showFollowingMenu(bottomSheetItems: List<BottomSheetItem>)
  fun showFollowedMessage(hashtag: String)
  fun showHashtagsScreen(hashtag: String)
  fun hideRefresh()
  fun showServerError()
}
