/*
 * Commands for the foreign following list: replace items, toggle per-channel progress, end
 * refresh, open profiles, show errors, the follow menu and follow results.
 */
package com.gartatro.android.app.features.profile.followinglist.channellist.foreign

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.posts.FollowUserResult
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericView
import com.gartatro.android.common_views.bottom_sheet.viewholders.BottomSheetItem

interface ForeignFollowingChannelListView : GenericView {
    /**
     * Progress is keyed by the channel key string, so show and hide calls must pass the same key.
     */
    fun showProgressForItem(channelKey: String)
    fun hideProgressForItem(channelKey: String)
    fun hideRefresh()
    fun setData(items: List<FlexGridItem>)
    fun showProfileScreen(channelKey: ChannelKey)
    fun showServerError()

    fun showFollowingMenu(bottomSheetItems: List<BottomSheetItem>)
    fun showFollowedMessage(channelKey: String, result: FollowUserResult)
}
