/*
 * Screen contract: set up content for a channel against the current channel key, or close.
 */
package com.gartatro.android.app.features.profile.followinglist

import com.gartatro.android.common.generic.GenericView

interface FollowingListView : GenericView {
    fun initContent(channelKey: String, currentChannelKey: String, channelName: String?)
    fun finishScreen()
}
