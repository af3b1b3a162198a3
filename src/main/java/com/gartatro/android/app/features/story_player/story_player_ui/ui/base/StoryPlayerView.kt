/*
 * Callbacks the presenter uses to render the story list, move to a position, and close the player
 * either directly or with an animation.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.base

import com.gartatro.android.app.features.story_player.story_player_source.StoriesRequest
import com.gartatro.android.app.features.story_player.story_player_source.domain.StoryItem
import com.gartatro.android.common.generic.GenericView

interface StoryPlayerView : GenericView {
    fun close()
    fun finishWithAnim()
    fun showStories(storyItems: List<StoryItem>, storiesRequest: StoriesRequest)
    fun showStory(position: Int)
    fun showSpecificStory(index: Int)
}
