/*
 * Holds one snapshot of a channel feed's state as input for ChannelFeedContentManager: channel
 * identity, counts, stories, posts and callbacks.
 */
package com.gartatro.android.app.features.home.channels.channelfeed

import com.gartatro.android.app.common_models.ChannelInfoFacade
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.GeoLocation
import com.gartatro.android.app.features.post.model.GartatroPost
import com.gartatro.android.app.features.story_player.story_player_source.domain.StoryItem
import com.gartatro.android.posts.ChannelBottomSheetActionPresenter

/**
 * Counts, full name, posts and active story may be null. loadMore and onTabsAnchorItemBindAction
 * default to null, while showMap defaults to a no-op. Because this is a data class, equality also
 * compares the function fields, by reference for lambdas.
 */
data class ChannelFeedContentData(
    internal val channelKey: ChannelKey,
    internal val channelDetails: ChannelInfoFacade,
    internal val followersCount: Int?,
    internal val followingCount: Int?,
    internal val fullName: String?,
    internal val channelGeoDescription: ChannelGeoDescription,
    internal val collectionStories: List<StoryItem>,
    internal val posts: List<GartatroPost>?,
    internal val activeStory: StoryItem?,
    internal val personalUserKey: String,
    internal val channelBottomSheetActionPresenter: ChannelBottomSheetActionPresenter,
    internal val hasMoreCollectionStories: Boolean,
    internal val loadMore: (() -> Unit)? = null,
    internal val showMap: (channelKey: ChannelKey, mediaLocations: List<GeoLocation>) -> Unit = { _, _ -> },
    internal val onTabsAnchorItemBindAction: (() -> Unit)? = null,
)
