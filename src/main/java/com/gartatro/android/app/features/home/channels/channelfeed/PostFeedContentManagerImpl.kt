/*
 * Edits a feed's list of FlexGridItem rows for one post key: it swaps in a remapped post, drops a
 * post and its divider, or flips the liked or saved flag. Each update first finds the matching
 * PostFeedItem and returns the input list as it is when none matches. On a match it hands the old
 * and new items to substitute or the predicate to removeIf. Only updatePostItem uses
 * postFeedItemMapper; the flag updates copy the existing item model.
 */
package com.gartatro.android.app.features.home.channels.channelfeed

import com.gartatro.android.adapter_delegates.DividerItem
import com.gartatro.android.app.common_models.posts.key
import com.gartatro.android.app.features.home.common.PostFeedItem
import com.gartatro.android.common.extensions.removeIf
import com.gartatro.android.common.extensions.substitute
import com.gartatro.android.common.flexgrid.FlexGridItem
import javax.inject.Inject

class PostFeedContentManagerImpl @Inject constructor(
  private val postFeedItemMapper: PostFeedItemMapper
) : GenericPostFeedContentManager {
  override fun updatePostItem(
    data: PostFeedContentManagerUpdateData
  ): List<FlexGridItem> {
    // find returns the first PostFeedItem whose postKey equals the new post view's key.
    return data.feedContent
      .find { feedItem ->
        feedItem is PostFeedItem && feedItem.postViewItemModel.postKey == data.newPostView.key()
      }.let { oldPostItem ->
        (oldPostItem as? PostFeedItem) ?: return data.feedContent
        // showGroupName comes from the old item, so a remapped post keeps the group name setting
        // it was first shown with.
        val newPostItem = postFeedItemMapper.map(
          PostFeedItemMapperData(
            actionPresenter = data.postActionPresenter,
            channelBottomSheetActionPresenter = data.channelBottomSheetActionPresenter,
            postView = data.newPostView,
            showGroupName = oldPostItem.showGroupName
          )
        )
        data.feedContent.substitute(old = oldPostItem, new = newPostItem)
      }
  }

  override fun removePostItem(
    feedContent: List<FlexGridItem>,
    postKey: String
  ): List<FlexGridItem> {
    // && binds tighter than ||, so a row is removed if it is a PostFeedItem with this postKey or a
    // DividerItem whose id equals the same key.
    return feedContent.removeIf { feedItem ->
      feedItem is PostFeedItem && feedItem.postViewItemModel.postKey == postKey
          || feedItem is DividerItem && feedItem.id == postKey
    }
  }

  override fun updateLikeState(
    feedContent: List<FlexGridItem>,
    postKey: String,
    newLikeState: Boolean
  ): List<FlexGridItem> {
    // Only the first PostFeedItem with this postKey is located; a missing key returns feedContent
    // unchanged.
    return feedContent.find { feedItem ->
      feedItem is PostFeedItem && feedItem.postViewItemModel.postKey == postKey
    }.let { oldPostItem ->
      (oldPostItem as? PostFeedItem) ?: return feedContent
      // The nested copy changes only postIsLiked and keeps every other field of the item and its
      // model.
      val newItemModel = oldPostItem.copy(
        postViewItemModel = oldPostItem.postViewItemModel.copy(
          postIsLiked = newLikeState
        )
      )
      feedContent.substitute(old = oldPostItem, new = newItemModel)
    }
  }

  override fun updateSavedState(
    feedContent: List<FlexGridItem>,
    postKey: String,
    newSavedState: Boolean
  ): List<FlexGridItem> {
    // Follows the same steps as updateLikeState, but changes postIsSaved instead of postIsLiked.
    return feedContent.find { feedItem ->
      feedItem is PostFeedItem && feedItem.postViewItemModel.postKey == postKey
    }.let { oldPostItem ->
      (oldPostItem as? PostFeedItem) ?: return feedContent
      val newItemModel = oldPostItem.copy(
        postViewItemModel = oldPostItem.postViewItemModel.copy(
          postIsSaved = newSavedState
        )
      )
      feedContent.substitute(old = oldPostItem, new = newItemModel)
    }
  }
}
