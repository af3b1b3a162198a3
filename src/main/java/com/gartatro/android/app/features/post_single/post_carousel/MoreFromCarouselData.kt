/*
 * Holds the input for the carousel builder: posts, divider flag and optional story.
 */
package com.gartatro.android.app.features.post_single.post_carousel

import com.gartatro.android.app.features.story_player.story_player_source.domain.StoryItem

data class MoreFromCarouselData(val posts: List<MoreFromCarouselPost>, val shouldAddDivider: Boolean, val storyItem: StoryItem?)
