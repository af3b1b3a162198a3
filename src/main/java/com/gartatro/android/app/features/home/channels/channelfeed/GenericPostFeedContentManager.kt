package com.gartatro.android.app.features.home.channels.channelfeed

import com.gartatro.android.common.flexgrid.FlexGridItem

/**
 * Every operation returns a list instead of changing feedContent. Callers must keep the returned
 * list.
 */
interface GenericPostFeedContentManager {
  /**
   * Update PostItem. That means identify PostFeedItem by post key from
   * newPostView.key() and replace it with item mapped from the newPostView
   */
  fun updatePostItem(
    data: PostFeedContentManagerUpdateData
  ): List<FlexGridItem>

  /**
   * Remove the post item and the divider with postKey from feedContent.
   */
  fun removePostItem(
    feedContent: List<FlexGridItem>,
    postKey: String
  ): List<FlexGridItem>

  /**
   * Find the post item with identical identifier as post having postKey here. Then
   * copy() the model as new model with isPostLikedByMe = newLikeState. Then construct
   * new item model as replace old item model with it.
   */
  fun updateLikeState(
    feedContent: List<FlexGridItem>,
    postKey: String,
    newLikeState: Boolean
  ): List<FlexGridItem>

  /**
   * Find the post item with identical identifier as post having postKey here. Then
   * copy() the model as new model with isPostSavedByMe = newSavedState. Then construct
   * new item model as replace old item model with it.
   */
  fun updateSavedState(
    feedContent: List<FlexGridItem>,
    postKey: String,
    newSavedState: Boolean
  ): List<FlexGridItem>
}
