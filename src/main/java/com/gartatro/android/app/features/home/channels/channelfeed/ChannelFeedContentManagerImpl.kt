/*
 * Builds the ordered list of grid rows for a channel feed from one ChannelFeedContentData
 * snapshot. For channels whose key is not fake, the list opens with a details header, a divider, a
 * static map for location channels and a collection-stories strip once there are at least
 * MINIMUM_STORIES_IN_COLLECTION_VIEW stories. Every channel then gets the rows from the injected
 * post builder. One trailing row follows from the posts: null gives an initial progress row, empty
 * gives a channel-specific empty state, otherwise a paging loader if loadMore is set. A
 * bottom-tabs placeholder closes the list whenever loadMore is null.
 */
package com.gartatro.android.app.features.home.channels.channelfeed

import com.gartatro.android.adapter_delegates.DividerItem
import com.gartatro.android.adapter_delegates.EmptyFakeCollectionEventContext
import com.gartatro.android.adapter_delegates.EmptyFakeGroupEventContext
import com.gartatro.android.adapter_delegates.EmptyFakeLocationEventContext
import com.gartatro.android.adapter_delegates.EmptyFeedItem
import com.gartatro.android.adapter_delegates.EmptyFeedItemModel
import com.gartatro.android.adapter_delegates.EmptyMyChannelEventContext
import com.gartatro.android.adapter_delegates.EmptyMyGroupEventContext
import com.gartatro.android.adapter_delegates.LoadingItem
import com.gartatro.android.adapter_delegates.NoPostsItem
import com.gartatro.android.app.R
import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferences
import com.gartatro.android.app.common.sharedpreferences.isPersonal
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.UserGroupView
import com.gartatro.android.app.common_models.collections.LocationChannelView
import com.gartatro.android.app.common_models.collections.MultichannelView
import com.gartatro.android.app.features.home.channels.channelfeed.delegates.ChannelDetailsItem
import com.gartatro.android.app.features.home.channels.channelfeed.view.CollectionStoriesBuilderData
import com.gartatro.android.app.features.home.channels.domain.model.groupFakeChannelKey
import com.gartatro.android.app.features.home.channels.domain.model.collectionFakeChannelKey
import com.gartatro.android.app.features.home.channels.domain.model.hashtagFakeChannelKey
import com.gartatro.android.app.features.home.channels.domain.model.locationFakeChannelKey
import com.gartatro.android.app.features.home.channels.domain.model.isFake
import com.gartatro.android.app.features.map.map_static_view.adapter.StaticMapItem
import com.gartatro.android.app.features.moment.MomentThumbnails
import com.gartatro.android.app.story_player_new.mappers.toStoryThumbnailData
import com.gartatro.android.common.extensions.addNotNull
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericBuilder
import com.gartatro.android.common.generic.GenericContentBuilder
import com.gartatro.android.content_managers.createDefaultErrorContent
import com.gartatro.android.core.generic.GenericActionFactory
import com.gartatro.android.core_new.CoreComponentHolder

/**
 * Holds no per-feed state; each create call builds a fresh list from its argument and the injected
 * builders.
 */
class ChannelFeedContentManagerImpl(
  private val channelActionFactory: GenericActionFactory,
  private val collectionStoriesBuilder: GenericBuilder<CollectionStoriesBuilderData, MomentThumbnails>,
  private val postFeedContentBuilder: GenericContentBuilder<ChannelFeedPostViewData, FlexGridItem>,
  private val userInfoSharedPreferences: UserInfoSharedPreferences
) : ChannelFeedContentManager {

  /**
   * Resolved on first use, which only happens when a static map item is built, so non-location
   * feeds never touch the component holder.
   */
  private val coreApi by lazy { CoreComponentHolder.get() }

  //region Channels items
  private fun createChannelDetailsItem(data: ChannelFeedContentData): ChannelDetailsItem {
    // The factory returns a pair: the first element becomes the primary actions and the second the
    // secondary actions of the header.
    val (action1, action2) = channelActionFactory.actionsFor(
        data.channelDetails, GenericActionFactory.ChannelAppearance.FEED
    )

    // Each count stays null unless the details are of the matching type: collections report
    // channelCount, groups report their member list size.
    val membersCount = (data.channelDetails as? MultichannelView)?.channelCount
    val groupMembersCount = (data.channelDetails as? UserGroupView)?.members?.size

    // For collections, header thumbnails and the separate stories strip are mutually exclusive.
    // With 3 stories the header shows 3 thumbnails and create adds no strip; with 4 the header
    // gets an empty list and create adds the strip. Other channels show at most one thumbnail,
    // from the active story.
    val channelsIconPreviewList =
      if (data.channelDetails is MultichannelView) {
        if (data.collectionStories.size < MINIMUM_STORIES_IN_COLLECTION_VIEW) {
          data.collectionStories.map { it.toStoryThumbnailData() }
        } else {
          emptyList()
        }
      } else {
        listOfNotNull(data.activeStory?.toStoryThumbnailData())
      }
    // Badge and permissions exist only on location channels and are null otherwise.
    val badge = (data.channelDetails as? LocationChannelView)?.badge
    val permissions = (data.channelDetails as? LocationChannelView)?.permissions
    // isPersonal compares the channel key value with data.personalUserKey.
    return ChannelDetailsItem(
        channelDetails = data.channelDetails,
        followersCount = data.followersCount,
        followingCount = data.followingCount,
        collectionChannelsCount = membersCount,
        groupMembersCount = groupMembersCount,
        fullName = data.fullName,
        primaryActions = action1,
        secondaryActions = action2,
        actionPresenter = data.channelBottomSheetActionPresenter,
        stories = channelsIconPreviewList,
        isPersonal = data.channelDetails.channelKey.value == data.personalUserKey,
        badge = badge,
        permissions = permissions
    )
  }
  //endregion

  //region Divider
  private fun createPostFeedDivider(): DividerItem {
    return DividerItem(R.layout.divider_post_feed_view)
  }
  //endregion

  //region StaticPolygonItem
  private fun createStaticMapItem(data: ChannelFeedContentData): StaticMapItem {
    // The map bounds and the posts plotted on it both come from channelGeoDescription, and a click
    // is forwarded to data.showMap.
    return StaticMapItem(
        channelKey = data.channelKey,
        bounds = data.channelGeoDescription.polygon,
        posts = data.channelGeoDescription.channelGeoPosts,
        mapRenderer = coreApi.mapRenderer,
        onClick = data.showMap
    )
  }
  //endregion

  //region Collection stories items
  private fun createCollectionStoryItems(data: ChannelFeedContentData): List<FlexGridItem> {
    // Always yields exactly two rows: the stories strip, then a divider separating it from the
    // posts.
    val collectionStoriesItems = ArrayList<FlexGridItem>()
    val builderData = CollectionStoriesBuilderData(
        moments = data.collectionStories,
        channelKey = data.channelKey,
        hasMoreCollectionStories = data.hasMoreCollectionStories
    )
    collectionStoriesItems.add(collectionStoriesBuilder.create(builderData))
    collectionStoriesItems.add(DividerItem(R.layout.divider_post_feed_view))

    return collectionStoriesItems
  }
  //endregion

  //region Posts items
  private fun createPostFeed(data: ChannelFeedContentData): List<FlexGridItem> {
    // While posts are null, the builder gets an empty list; create adds the loading row for that
    // case.
    return postFeedContentBuilder
        .create(
            ChannelFeedPostViewData(
                postViews = data.posts ?: emptyList(),
                currentFeed = data.channelKey
            )
        )
  }
  //endregion

  //region Empty items
  private fun createEmptyItemForChannel(data: ChannelFeedContentData): FlexGridItem {
    // Fake keys are matched by equality against the four predefined fake keys; any other key falls
    // through to the type-based choice.
    val emptyItem = when (data.channelKey) {
      groupFakeChannelKey -> EmptyFeedItem(EmptyFeedItemModel.EMPTY_ITEM_FAKE_GROUP_CHANNEL(EmptyFakeGroupEventContext))
      collectionFakeChannelKey -> EmptyFeedItem(EmptyFeedItemModel.EMPTY_ITEM_FAKE_COLLECTION_CHANNEL(EmptyFakeCollectionEventContext))
      hashtagFakeChannelKey -> EmptyFeedItem(EmptyFeedItemModel.EMPTY_ITEM_FAKE_HASHTAGS_CHANNEL())
      locationFakeChannelKey -> EmptyFeedItem(EmptyFeedItemModel.EMPTY_ITEM_FAKE_LOCATION_CHANNEL(EmptyFakeLocationEventContext))
      else -> createRegularChannelEmptyFeedItem(data)
    }

    // Flagged as a scroll anchor, as the details header is in create.
    emptyItem.isScrollAnchor = true
    return emptyItem
  }

  /**
   * Relies on channelDetails being a UserGroupView for GROUP keys and a MultichannelView for
   * COLLECTION keys, because the casts below throw on a mismatch.
   */
  private fun createRegularChannelEmptyFeedItem(data: ChannelFeedContentData): FlexGridItem =
      when (data.channelKey.type) {
        ChannelKey.Type.USER -> {
          val personalUserKey = data.channelKey.value
          // The stored user info decides whether this user channel gets the own-channel or the
          // foreign-channel empty state.
          if (isPersonal(personalUserKey, userInfoSharedPreferences)) {
            EmptyFeedItem(EmptyFeedItemModel.EMPTY_ITEM_MY_CHANNEL(EmptyMyChannelEventContext))
          } else {
            EmptyFeedItem(EmptyFeedItemModel.EMPTY_ITEM_FOREIGHT_CHANNEL())
          }
        }
        ChannelKey.Type.LOCATION -> EmptyFeedItem(EmptyFeedItemModel.EMPTY_ITEM_LOCATION())
        ChannelKey.Type.GROUP -> {
          val group = data.channelDetails as UserGroupView
          // Admins and owners share the same empty state; plain members get the generic group one.
          if (group.amIAdmin() || group.amIOwner()) {
            EmptyFeedItem(EmptyFeedItemModel.EMPTY_ITEM_MY_GROUP(EmptyMyGroupEventContext))
          } else {
            EmptyFeedItem(EmptyFeedItemModel.EMPTY_ITEM_GROUP_CHANNEL())
          }
        }
        ChannelKey.Type.COLLECTION -> {
          val collection = data.channelDetails as MultichannelView
          // Zero channels means the collection itself is empty; otherwise it has channels that
          // simply have no posts.
          if (collection.channelCount == 0) {
            EmptyFeedItem(EmptyFeedItemModel.EMPTY_ITEM_COLLECTION())
          } else {
            EmptyFeedItem(EmptyFeedItemModel.EMPTY_ITEM_COLLECTION_CHANNELS())
          }
        }
        else -> NoPostsItem()
      }
  //endregion

  //region Loading item
  private fun createLoadingItem(data: ChannelFeedContentData) =
      data.loadMore?.let {
        // Returns null when loadMore is null, so addNotNull in create drops the row and no paging
        // loader appears.
        LoadingItem(
            loadMore = it,
            layoutResId = R.layout.posts_feed_progress_view
        )
      }
  //endregion

  //region Bottom tab panel placeholder
  private fun createBottomTabsBarPlaceholder(data: ChannelFeedContentData): DividerItem =
      DividerItem(
          layoutResId = R.layout.bottom_tab_placeholder,
          id = "MAIN_TABS_PANEL_ANCHOR_KEY",
          onBindAction = data.onTabsAnchorItemBindAction
      )
  //endregion

  override fun create(data: ChannelFeedContentData): List<FlexGridItem> {
    // Row order matters: header rows, posts, one trailing state row, then the optional tabs
    // placeholder.
    val content = ArrayList<FlexGridItem>()

    val channelKey = data.channelKey

    // Fake channels have no details, so the header, map and stories strip are all skipped.
    if (!channelKey.isFake()) {
      content.add(createChannelDetailsItem(data).apply { isScrollAnchor = true })
      content.add(createPostFeedDivider())

      if (channelKey.type == ChannelKey.Type.LOCATION) {
        content.add(createStaticMapItem(data))
      }

      // Uses the same threshold as the header thumbnails, so stories appear in only one of the two
      // places.
      if (data.collectionStories.size >= MINIMUM_STORIES_IN_COLLECTION_VIEW) {
        content.addAll(createCollectionStoryItems(data))
      }
    }

    // Post rows are added in every case, possibly as none, before the trailing state row.
    content.addAll(createPostFeed(data))

    when {
      // Null posts mean the first page has not arrived; the progress row gets a no-op loadMore,
      // since there is nothing to page yet.
      data.posts == null -> {
        content.add(
            LoadingItem(
                loadMore = { },
                layoutResId = R.layout.posts_feed_initial_progress_view
            )
        )
      }
      data.posts.isEmpty() -> {
        content.add(createEmptyItemForChannel(data))
      }
      else -> {
        // Non-empty posts get a paging loader only when loadMore is set.
        content.addNotNull(createLoadingItem(data))
      }
    }

    // A null loadMore means no further pages, so the placeholder sits after the last row. This
    // also holds while posts are null, giving both the initial progress row and the placeholder.
    if (data.loadMore == null) {
      content.add(createBottomTabsBarPlaceholder(data))
    }

    return content
  }

  /**
   * Error state is delegated entirely to the shared default error content.
   */
  override fun errorContent(throwable: Throwable): List<FlexGridItem> = createDefaultErrorContent(throwable)
}
