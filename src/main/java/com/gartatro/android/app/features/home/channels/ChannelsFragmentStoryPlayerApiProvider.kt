/*
 * Supplies the story player UI component from its holder; the fragment takes its
 * storyPlayerLauncher when a story thumbnail is tapped.
 */
package com.gartatro.android.app.features.home.channels

import com.gartatro.android.app.features.story_player.story_player_ui.StoryPlayerUiApi
import com.gartatro.android.app.features.story_player.story_player_ui.StoryPlayerUiComponentHolder

internal object ChannelsFragmentStoryPlayerApiProvider : () -> StoryPlayerUiApi {

    override fun invoke() = StoryPlayerUiComponentHolder.get()
}
