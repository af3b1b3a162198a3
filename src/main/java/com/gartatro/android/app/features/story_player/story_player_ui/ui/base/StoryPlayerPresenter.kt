/*
 * Defines the presenter calls that the story player activity makes for navigation, closing and
 * shown stories.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.base

import com.gartatro.android.common.generic.GenericPresenter

interface StoryPlayerPresenter : GenericPresenter<StoryPlayerView> {
    fun onPreviousStory()
    fun onNextStory()
    fun closeStoryPlayer()
    fun onStoryShown(position: Int)
}
