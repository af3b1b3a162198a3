/*
 * Defines the screen operations the suggestion presenter calls: rendering item lists and progress,
 * closing with or without animation, follow and connection messages, and opening profile, member
 * and post screens. It extends the router, which lets the presenter pass the view itself to the
 * content builder for navigation.
 */
package com.gartatro.android.app.features.search

import com.gartatro.android.app.common_models.ChannelProfile
import com.gartatro.android.app.common_models.UserGroupView
import com.gartatro.android.common.generic.GenericView
import com.gartatro.android.common.recyclerview.GenericItem

interface SuggestionView : GenericView, SuggestionViewRouter {
    fun showContent(content: List<GenericItem>)
    fun showProgress(show: Boolean)
    fun close()
    fun closeNoAnimation()
    fun showGroupFollowedMessage(channelName: String, channelKey: String)
    fun showUserFollowedMessage(channelName: String, channelKey: String)
    fun showUserFollowRequestSentMessage(channelName: String, channelKey: String)
    fun showNoConnectionError()
    fun showGroupProfileScreen(channelProfile: ChannelProfile)
    fun showGroupProfileScreen(groupKey: String)
    fun showUserProfileScreen(userKey: String)
    fun showSearchPostsScreen(query: String)
    fun showGroupMembersScreen(channelProfile: UserGroupView)
}
