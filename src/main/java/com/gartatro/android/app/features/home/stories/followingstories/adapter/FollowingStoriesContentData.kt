/*
 * Input for FollowingStoriesContentBuilder: the fetched stories, plus the current user's key and
 * images for the add-to-story thumbnail; stories default to an empty list.
 */
package com.gartatro.android.app.features.home.stories.followingstories.adapter

import com.gartatro.android.app.common_models.GartatroImage
import com.gartatro.android.app.features.story_player.story_player_source.domain.StoryItem

data class FollowingStoriesContentData(
    val followingStories: List<StoryItem> = emptyList(),
    val personalUserKey: String,
    val personalUserImages: List<GartatroImage>
)
