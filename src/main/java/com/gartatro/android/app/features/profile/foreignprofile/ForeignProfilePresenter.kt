/*
 * Defines what a foreign profile screen's presenter offers its view: opening posts, followers,
 * following, groups, the map and a user's website, plus sharing, back handling and refreshing
 * profile info. It extends the generic presenter bound to ForeignProfileView and the post feed,
 * bottom sheet action and data-pager callback contracts, so one implementation serves all of them.
 */
package com.gartatro.android.app.features.profile.foreignprofile

import com.gartatro.android.app.common_models.UserGroupView
import com.gartatro.android.app.features.comments.view_events.PostCommentsViewData
import com.gartatro.android.common.broadcast.BroadcastAction
import com.gartatro.android.common.generic.GenericPresenter
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemPresenter
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemVisibilityPresenter
import com.gartatro.android.data_pager.ui.DataPagerCallback
import com.gartatro.android.post_details.PostViewContextData
import com.gartatro.android.posts.ChannelBottomSheetActionPresenter
import io.reactivex.Observable

interface ForeignProfilePresenter :
  GenericPresenter<ForeignProfileView>,
  ChannelBottomSheetActionPresenter,
  GartatroPostFeedItemPresenter,
  GartatroPostFeedItemVisibilityPresenter,
  DataPagerCallback {

  /**
   * Called by the block/unblock result handler after it updates the blocked flag.
   */
  fun refreshProfileInfoData()

  fun onOpenPostDetailsClick(contextData: PostViewContextData)

  fun onFollowersClick(channelKey: String)

  fun onFollowingClick(channelKey: String)

  fun onShowPostComments(eventContext: PostCommentsViewData)

  fun onUserWebSiteClicked(url: String)

  fun onBackPressed()

  fun runActionBroadcastReceiver(registerRxBroadcastReceiver: Observable<BroadcastAction<*>>)

  fun onShareMenuClick()

  fun detachBroadcastReceivers()

  fun onOpenMapClicked()

  fun onGroupClicked(groupView: UserGroupView)

  fun onShowGroupsClicked(groupsCount: Int)

  fun onGroupMembersClicked(groupView: UserGroupView)
}
