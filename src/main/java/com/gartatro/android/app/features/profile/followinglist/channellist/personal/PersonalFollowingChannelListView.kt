/*
 * Declares what the presenter can ask the personal following-channels screen to do: replace the
 * whole item list, show or clear progress on or remove a single row by channel key string, open a
 * profile, share an invitation, show the following menu, report a server error, or end a refresh.
 */
package com.gartatro.android.app.features.profile.followinglist.channellist.personal

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericView
import com.gartatro.android.common_views.bottom_sheet.viewholders.BottomSheetItem

interface PersonalFollowingChannelListView : GenericView {
    fun setData(items: List<FlexGridItem>)
    fun showProfileScreen(channelKey: ChannelKey)
    fun shareInvitationMessage(invitationMessage: String)
    fun showFollowingMenu(bottomSheetItems: List<BottomSheetItem>)
    fun removeItem(channelKey: String)
    fun showProgressForItem(channelKey: String)
    fun hideProgressForItem(channelKey: String)
    fun showServerError()
    fun hideRefresh()
}
