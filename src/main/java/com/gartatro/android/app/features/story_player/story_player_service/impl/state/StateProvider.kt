/*
 * Contract for creating a fresh state object of a requested type bound to a player.
 */
package com.gartatro.android.app.features.story_player.story_player_service.impl.state

import com.gartatro.android.app.features.story_player.story_player_service.StoryPlayer

interface StateProvider {

    fun provideNewState(stateType: StateType, storyPlayer: StoryPlayer): StoryPlayerState
}
