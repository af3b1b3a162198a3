/*
 * Turns the posts of one channel feed into GartatroPostItem rows. Two private checks decide from
 * the current feed's ChannelKey.Type whether posts show the group name and a follow button. No
 * state is kept, so each call depends only on its input data.
 */
package com.gartatro.android.app.features.home.channels.channelfeed

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common_views.post_feed_item.adapter.GartatroPostItem
import javax.inject.Inject

class PostFeedContentBuilderImpl @Inject constructor() : PostFeedContentBuilder {

  /**
   * Creates one GartatroPostItem per post view. The flags depend only on the feed type, so all items
   * get the same flags.
   */
  override fun create(data: ChannelFeedPostViewData): List<FlexGridItem> {
    // An empty postViews list yields an empty list; both checks are re-evaluated for each post but
    // give the same result.
    return data.postViews.map {
      GartatroPostItem(
        gartatroPost = it,
        allowGroupName = shouldShowGroupName(data),
        allowFollowButton = shouldShowFollowButton(data)
      )
    }
  }

  /**
   * USER feeds show the group name but not the follow button, since shouldShowFollowButton lists
   * only COLLECTION, HASHTAG and LOCATION; any other type gets neither.
   */
  private fun shouldShowGroupName(data: ChannelFeedPostViewData) = listOf(
    ChannelKey.Type.COLLECTION,
    ChannelKey.Type.HASHTAG,
    ChannelKey.Type.LOCATION,
    ChannelKey.Type.USER
  ).contains(data.currentFeed.type)

  private fun shouldShowFollowButton(data: ChannelFeedPostViewData) = listOf(
    ChannelKey.Type.COLLECTION,
    ChannelKey.Type.HASHTAG,
    ChannelKey.Type.LOCATION
  ).contains(data.currentFeed.type)
}
