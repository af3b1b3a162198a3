/*
 * One immutable value holds everything the channel feed is drawn from: channel details, its geo
 * description, stories and optional posts, counts that may be null, and load-more flags that start
 * false.
 */
package com.gartatro.android.app.features.home.channels.channelfeed.data_source

import com.gartatro.android.app.common_models.ChannelInfoFacade
import com.gartatro.android.app.features.home.channels.channelfeed.ChannelGeoDescription
import com.gartatro.android.app.features.post.model.GartatroPost
import com.gartatro.android.app.features.story_player.story_player_source.domain.StoryItem

data class ChannelFeedDataSourceViewData(

    val channelDetails: ChannelInfoFacade,
    val collectionStories: List<StoryItem>,
    val posts: List<GartatroPost>? = null,
    val channelGeoDescription: ChannelGeoDescription,
    val followersCount: Int?,
    val followingCount: Int?,
    val fullName: String?,
    val storyView: StoryItem? = null,
    val collectionStoriesLoadMore: Boolean = false,
    val loadMore: Boolean = false
)
