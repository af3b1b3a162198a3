/*
 * Input to the content builder: the main post, the other posts for the carousel, and the
 * carousel's header data.
 */
package com.gartatro.android.app.features.post_single

import com.gartatro.android.app.features.post.model.GartatroPost
import com.gartatro.android.app.features.story_player.story_player_source.domain.StoryItem

data class SinglePostContentData(
    val post: GartatroPost,
    val userName: String,
    val morePosts: List<GartatroPost>,
    val storyItem: StoryItem?,
    val showSeeAll: Boolean
)
