/*
 * Models the stories pager's pages: the single following-stories page or one story page.
 */
package com.gartatro.android.app.features.home.stories.adapter

import com.gartatro.android.app.features.story_player.story_player_source.StoriesRequest

sealed class PagerItem {
    object FollowingStoriesPagerItem : PagerItem()

    /**
     * Its storyId keys the page's fragment in the adapter.
     */
    data class StoryPagerItem(
        val storyId: String,
        val storiesRequest: StoriesRequest
    ) : PagerItem()
}
