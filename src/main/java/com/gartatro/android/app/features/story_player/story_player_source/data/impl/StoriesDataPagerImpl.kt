/*
 * Connects the generic paging machinery to story lists: a page repository supplies pages of
 * StoryItem lists, and the state publisher receives the resulting data states.
 */
package com.gartatro.android.app.features.story_player.story_player_source.data.impl

import com.gartatro.android.app.features.story_player.story_player_source.data.stories.StoriesDataPageRepository
import com.gartatro.android.app.features.story_player.story_player_source.domain.StoryItem
import com.gartatro.android.data_pager.impl.DataPagerImpl

internal class StoriesDataPagerImpl(
  storiesDataPageRepository: StoriesDataPageRepository,
  storiesDataStatePublisher: StoriesDataStatePublisher
) : DataPagerImpl<List<StoryItem>>(
  storiesDataPageRepository,
  storiesDataStatePublisher
)
