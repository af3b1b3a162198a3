package com.gartatro.android.app.features.profile.followinglist.hashtaglist.foreign.presenter.contentbuilder

import com.gartatro.android.adapter_delegates.LoadMoreItem
import com.gartatro.android.adapter_delegates.NoConnectionItem
import com.gartatro.android.app.features.profile.followinglist.hashtaglist.adapter.HashTagItem
import com.gartatro.android.app.features.profile.followinglist.hashtaglist.foreign.presenter.contentbuilder.actionbuilder.ForeignFollowingHashtagsActionBuilder
import com.gartatro.android.app.features.profile.followinglist.hashtaglist.foreign.view.adapter.ForeignNoFollowingHashtagItem
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.utils.hasNewPosts
import com.gartatro.android.common.utils.hasNewStories
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class ForeignFollowingHashtagsContentBuilderImpl @AssistedInject constructor(
  @Assisted private val channelName: String,
  private val foreignFollowingHashtagsActionBuilder: ForeignFollowingHashtagsActionBuilder
) : ForeignFollowingHashtagsContentBuilder {
  /**
   * Dagger assisted factory: callers pass channelName at create time, and the action builder is
   * injected.
   */
  @AssistedFactory
  interface Factory : ForeignFollowingHashtagsContentBuilderFactory {
    override fun create(channelName: String): ForeignFollowingHashtagsContentBuilderImpl
  }

  /**
   * Rows keep the order of hashtagList. An empty list is not swapped for emptyContent here: the
   * result is empty, or holds only a load-more item.
   */
  override fun createContent(data: ForeignFollowingHashtagsContentBuilder.BuilderData): List<FlexGridItem> = mutableListOf<FlexGridItem>().apply {
    val hashtagList = data.hashtagList.map { hashtag ->
      HashTagItem(
        hashtag = hashtag.hashtag,
        hasNewMoments = hasNewStories(hashtag.lastMomentCreatedAt, hashtag.lastViewedMomentCreatedAt),
        hasNewPosts = hasNewPosts(hashtag.lastPostCreatedAt, hashtag.lastViewedPostCreatedAt),
        actions = foreignFollowingHashtagsActionBuilder.createActionList(
          data = ForeignFollowingHashtagsActionBuilder.BuilderData(
            name = hashtag.hashtag,
            isFollowing = hashtag.isFollowing
          )
        )
      )
    }

    addAll(hashtagList)

    // The load-more item is added after all rows so it always stays last in the grid.
    if (data.isMoreAvailable) {
      add(LoadMoreItem())
    }
  }

  override fun emptyContent(): List<ForeignNoFollowingHashtagItem> = listOf(ForeignNoFollowingHashtagItem(channelName))

  /**
   * Same placeholder as emptyContent, so a failed load looks like a channel following no hashtags.
   */
  override fun errorContent(): List<ForeignNoFollowingHashtagItem> = listOf(ForeignNoFollowingHashtagItem(channelName))

  override fun noConnectionErrorContent(): List<FlexGridItem> = listOf(NoConnectionItem())
}
