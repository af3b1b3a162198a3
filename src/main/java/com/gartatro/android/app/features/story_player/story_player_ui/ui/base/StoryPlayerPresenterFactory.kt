/*
 * Builds a StoryPlayerPresenter for one StoriesRequest taken from the activity's intent.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.base

import com.gartatro.android.app.features.story_player.story_player_source.StoriesRequest

interface StoryPlayerPresenterFactory {
    fun create(storiesRequest: StoriesRequest): StoryPlayerPresenter
}
