/*
 * Local mediator for story lists. The single state manager is passed as both state publisher and
 * state monitor, so the reducer's results are written to and observed from the same state.
 */
package com.gartatro.android.app.features.story_player.story_player_source.data.impl

import com.gartatro.android.app.features.story_player.story_player_source.StoriesDataChange
import com.gartatro.android.app.features.story_player.story_player_source.domain.StoryItem
import com.gartatro.android.data_holder.impl.DefaultLocalDataMediator

internal class StoriesDataMediator(
    reducer: StoriesDataReducer,
    stateManager: StoriesDataStateManager
) : DefaultLocalDataMediator<List<StoryItem>, StoriesDataChange>(
    reducer = reducer,
    statePublisher = stateManager,
    stateMonitor = stateManager
)
