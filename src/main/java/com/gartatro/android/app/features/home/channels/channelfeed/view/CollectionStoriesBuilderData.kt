/*
 * Input for CollectionStoriesBuilder: the story items, the owning channel key, whether more
 * stories exist, and an optional load-more callback that defaults to null.
 */
package com.gartatro.android.app.features.home.channels.channelfeed.view

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.features.story_player.story_player_source.domain.StoryItem

data class CollectionStoriesBuilderData(
    val moments: List<StoryItem>,
    val channelKey: ChannelKey,
    val loadMoreStories: (() -> Unit)? = null,
    val hasMoreCollectionStories: Boolean
)
