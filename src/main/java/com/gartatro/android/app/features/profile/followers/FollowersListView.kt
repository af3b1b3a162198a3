/*
 * Describes what the followers presenter may ask of its screen beyond a generic list: a toolbar
 * title that may be null, opening a profile, a follow result message and a bottom sheet of
 * actions.
 */
package com.gartatro.android.app.features.profile.followers

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.posts.FollowUserResult
import com.gartatro.android.common_ui.generic.GartatroListView
import com.gartatro.android.common_views.bottom_sheet.viewholders.BottomSheetItem

interface FollowersListView : GartatroListView {

    fun setToolbarName(name: String?)

    fun openProfileActivity(channelKey: ChannelKey)

    fun showFollowedMessage(channelName: String, channelKey: ChannelKey, result: FollowUserResult)

    fun showActionOptions(bottomSheetItems: List<BottomSheetItem>)
}
