/*
 * Lists what the foreign profile presenter can ask its screen to do: open post details, followers,
 * following, related users, groups, map and website screens, show dialogs, set header data and
 * close. It combines the base profile, channel action, post feed and feed item view contracts.
 * Progress dialogs and the pager scroll listener used by the small handler classes are reached
 * through this type.
 */
package com.gartatro.android.app.features.profile.foreignprofile

import android.location.Location
import com.gartatro.android.app.common_models.ChannelInfoFacade
import com.gartatro.android.app.common_models.UserGroupView
import com.gartatro.android.app.features.home.channels.channelactions.ChannelActionView
import com.gartatro.android.app.features.post.CommonPostFeedView
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest
import com.gartatro.android.app.features.post.related.view.UserToPostRelation
import com.gartatro.android.common.generic.RemoteAction
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemView

interface ForeignProfileView :
  BaseProfileView,
  ChannelActionView,
  CommonPostFeedView,
  GartatroPostFeedItemView {

  fun openPostDetailsScreen(
      postKey: String,
      postsSourceFactoryRequest: PostsSourceFactoryRequest.PostsForChannel,
      ownerName: String
  )

  fun showFollowersScreen(channelKey: String, name: String)

  fun showFollowingScreen(channelKey: String, channelName: String)

  fun openUsersRelatedToPost(postKey: String, type: UserToPostRelation)

  /**
   * Called by RefreshStateHandler after a refresh, right after the pager listener is reset.
   */
  fun hideSwipeRefreshLayout()

  fun exit()

  /**
   * Takes non-null flags, unlike the nullable ones in ForeignProfilePresenterParams.
   */
  fun setProfileInfoHeaderData(
      username: String?,
      isFavorite: Boolean,
      isOnline: Boolean
  )

  fun showUserWebSite(url: String)

  fun finishAffinity()

  fun openCollectChannelScreen(channelInfoFacade: ChannelInfoFacade)

  fun showGroupsList(channelKey: String)

  fun showGroupMembersScreen(groupView: UserGroupView)

  fun showEditGroupScreen(groupView: UserGroupView)

  fun showDeleteGroupConfirmDialog(remoteAction: RemoteAction<*>)

  fun showGroupDetailsScreen(groupView: UserGroupView)

  fun openMapScreen(channelKey: String, channelName: String, location: Location?)

  fun showShareButton()
}
