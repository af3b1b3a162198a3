/*
 * Declares what the presenter can ask of the list screen: set rows, open a hashtag, report a
 * server error, mark one item busy, show the options menu and stop refreshing.
 */
package com.gartatro.android.app.features.profile.followinglist.hashtaglist.personal

import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericView
import com.gartatro.android.common_views.bottom_sheet.viewholders.BottomSheetItem

interface PersonalFollowingHashtagListView : GenericView {

    fun setData(items: List<FlexGridItem>)
    fun showHashtagsScreen(hashtag: String)
    fun showServerError()
    fun showProgressForItem(hashtag: String)
    fun showFollowingMenu(bottomSheetItems: List<BottomSheetItem>)
    fun hideRefresh()
}
