/*
 * Declares what the channel feed screen must render and open for its presenter: feed pages,
 * channel bar items, filter and add menus, loading and error states, and the screens for creating
 * and editing posts, groups, collections and location channels. It extends GenericView,
 * TagClickView and GartatroPostFeedItemView, so one view also serves tag clicks and post feed item
 * callbacks.
 */
package com.gartatro.android.app.features.home.channels.channelfeed

import android.location.Location
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.UserGroupView
import com.gartatro.android.app.common_models.collections.LocationChannelView
import com.gartatro.android.app.common_models.posts.PostView
import com.gartatro.android.app.features.home.channels.add.AddCommand
import com.gartatro.android.app.features.home.channels.channelfeed.delegates.ChannelFeed
import com.gartatro.android.app.features.home.channels.filter.ChannelFilterCommand
import com.gartatro.android.app.features.post.related.view.UserToPostRelation
import com.gartatro.android.app.features.tags.TagClickView
import com.gartatro.android.common.extensions.ViewPosition
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericView
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.GartatroPostFeedItemView

interface ChannelsView : GenericView,
  TagClickView,
  GartatroPostFeedItemView {

  /**
   * postToChannel is nullable, so the create post screen can be opened without a preselected
   * channel.
   */
  fun openCreatePostScreen(postToChannel: ChannelKey?)

  /**
   * Feed pages arrive as ChannelFeed entries, while showChannelBarContent receives the bar as
   * FlexGridItem rows.
   */
  fun showChannelFeedContent(channelFeedContent: List<ChannelFeed>)

  fun showConnectionError()

  fun hideLoadingProgress()

  fun showLoadingProgress()

  /**
   * force defaults to false, so callers must pass true explicitly to request a forced selection.
   */
  fun setSelectedChannelFeed(channelKey: ChannelKey, force: Boolean = false)

  fun onChannelFragmentVisible(isVisible: Boolean)

  fun scrollChannelBarTo(channelKey: ChannelKey)

  /**
   * The filter menu is a list of ChannelFilterCommand and the add menu a list of AddCommand, each
   * with its own hide method.
   */
  fun showChannelsFilterMenu(menu: List<ChannelFilterCommand>)

  fun hideChannelsFilterMenu()

  fun hideAddMenu()

  fun showAddMenu(menu: List<AddCommand>)

  fun showDefaultFilterSelectedMenuIcon()

  fun showCustomFilterSelectedMenuIcon()

  fun showChannelBarContent(channelBarContent: List<FlexGridItem>)

  fun setSelectedChannelBarItem(channelKey: ChannelKey)

  fun showAddIcon()

  fun openEditPostScreen(postView: PostView)

  fun showCollectionMembersScreen(key: String, multichannelName: String)

  fun openCreateGroupScreen()

  fun openCreateCollectionScreen()

  fun openUsersRelatedToPost(postKey: String, type: UserToPostRelation)

  fun showGroupMembersScreen(groupView: UserGroupView)

  fun openEditGroupMembersScreen(userGroupView: UserGroupView)

  fun openEditGroupScreen(userGroupView: UserGroupView)

  fun showEditLocationChannelDialog(locationChannelView: LocationChannelView)

  /**
   * Takes the same dx, dy and nullable anchor as ChannelsPresenter.onChannelFeedScrolled, minus
   * the channel key.
   */
  fun onChannelFeedScroll(dx: Float, dy: Float, scrollAnchorPosition: ViewPosition?)

  fun onChannelFeedOverScroll(overScrollX: Int, overScrollY: Int)

  fun showEditCollectionChannelsScreen(key: String, name: String)

  fun notifyHasNewPostsOrStories()

  fun notifyDoesHasNewPostsOrStories()

  fun onChannelChanged()

  /**
   * Takes an android.location.Location.
   */
  fun openMap(location: Location)
}
