/*
 * Maps each StateType to a new state instance. Every state reports itself to the player's listener
 * when it is constructed, so each call fires one listener event, even when the same type is
 * requested twice.
 */
package com.gartatro.android.app.features.story_player.story_player_service.impl.state

import com.gartatro.android.app.features.story_player.story_player_service.StoryPlayer
import javax.inject.Inject

class StateProviderImpl @Inject constructor() : StateProvider {

    override fun provideNewState(stateType: StateType, storyPlayer: StoryPlayer): StoryPlayerState {
        return when (stateType) {

            StateType.LOADING -> LoadingState(storyPlayer)
            StateType.PLAYING -> PlayingState(storyPlayer)
            StateType.PAUSED -> PausedState(storyPlayer)
            StateType.STOPPED -> StoppedState(storyPlayer)
        }
    }
}
