package com.gartatro.android.app.features.home.channels.channelfeed

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.UserGroupView
import com.gartatro.android.app.common_models.collections.LocationChannelView
import com.gartatro.android.app.common_models.posts.PostView
import com.gartatro.android.app.features.comments.view_events.PostCommentsViewData
import com.gartatro.android.app.features.home.HomeTabMenuCommandContract
import com.gartatro.android.app.features.home.channels.channelbar.ChannelFeedModel
import com.gartatro.android.commands.base.Command
import com.gartatro.android.common.extensions.ViewPosition
import com.gartatro.android.common.generic.GenericPresenter
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemPresenter

/**
 * Presenter for the channel feed screen. It also takes channel role changes and post feed item
 * actions through the two extra interfaces.
 */
interface ChannelsPresenter : GenericPresenter<ChannelsView>,
  ChannelRoleChangeListener,
  GartatroPostFeedItemPresenter {

  fun onPause()

  fun onResume()

  fun onChannelPagerScrolled(channelFeedModel: ChannelFeedModel)

  fun onChannelBarItemClick(channelFeedModel: ChannelFeedModel)

  fun onChannelsMenuViewAvailable()

  /**
   * Delayed variant of refreshChannels. Both keep the current channel unless
   * scrollToDefaultChannel is true.
   */
  fun refreshChannelsWithDelay(scrollToDefaultChannel : Boolean = false)

  fun refreshChannels(scrollToDefaultChannel : Boolean = false)

  fun onChannelsMenuIconClicked()

  fun onChannelsMenuItemSelected(selectedItem: Command<out HomeTabMenuCommandContract>)

  fun loadChannels()

  fun onChannelsAddItemSelected(selectedItem: Command<out HomeTabMenuCommandContract>)

  /**
   * refreshChannels says whether the channel list must be reloaded after the collection change.
   */
  fun onCollectionModified(refreshChannels: Boolean)

  fun onEditCollectionChannelsClick(key: String, name: String)

  fun openEditPostScreen(postView: PostView)

  fun onCreatePostClicked()

  fun onAddToStoryClicked()

  fun onPostSharedToChannel(sharedToChannelKey: String)

  fun onCollectionMembersClicked(key: String, multichannelName: String)

  fun createCollection()

  fun createGroup()

  fun onGroupMembersClicked(groupView: UserGroupView)

  fun openEditGroupMembersScreen(userGroupView: UserGroupView)

  fun openEditGroupScreen(userGroupView: UserGroupView)

  fun createLocation()

  fun showEditLocationChannelDialog(locationChannelView: LocationChannelView)

  /**
   * The feed reports which channel scrolled. scrollAnchorPosition is null when no anchor is known.
   */
  fun onChannelFeedScrolled(
    channelKey: ChannelKey,
    dx: Float,
    dy: Float,
    scrollAnchorPosition: ViewPosition?
  )

  fun onChannelFeedOverScrolled(overScrollX: Int, overScrollY: Int)

  fun onShowChannelProfile(channelKey: ChannelKey)

  fun onChannelsAddIconClicked()

  /**
   * eventContext may be null, so implementations must handle a missing comments context.
   */
  fun onShowPostComments(eventContext: PostCommentsViewData)

  fun onSinglePostScreenClosed()

  fun onFavoriteStatusChanged(channelKey: ChannelKey, favorite: Boolean)

  fun onChannelNameChanged(channelKey: ChannelKey, name: String)

  fun onScrollToTopClicked()

  fun onHomeTabVisibilityChanged(isVisible: Boolean)

  fun refreshCurrentChannelFeed()

  /**
   * This takes the raw key value as a String, not a ChannelKey.
   */
  fun removeChannel(channelKeyValue: String)
}
