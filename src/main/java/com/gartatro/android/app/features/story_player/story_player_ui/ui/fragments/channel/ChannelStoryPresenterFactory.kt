/*
 * Builds a ChannelStoryPresenter from a story id and a deserialized StoriesRequest, which
 * ChannelStoryFragment does lazily.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.channel

import com.gartatro.android.app.features.story_player.story_player_source.StoriesRequest

interface ChannelStoryPresenterFactory {

    fun create(storyItemId: String, storiesRequest: StoriesRequest): ChannelStoryPresenter
}
