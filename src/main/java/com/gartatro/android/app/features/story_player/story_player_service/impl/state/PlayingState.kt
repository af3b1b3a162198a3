/*
 * State of a playing player; creating it reports onPlaying to the listener. Pause and stop reach
 * the player, while play falls back to the base no-op, so repeated play requests change nothing.
 */
package com.gartatro.android.app.features.story_player.story_player_service.impl.state

import com.gartatro.android.app.features.story_player.story_player_service.StoryPlayer

/**
 * Playing state
 */

class PlayingState(storyPlayer: StoryPlayer) : StoryPlayerState(storyPlayer) {

    init {
        storyPlayer.eventListener?.onPlaying()
    }

    override fun isSameState(state: StoryPlayerState) = state is PlayingState

    override fun onPause() {
        super.onPause()
        storyPlayer.pause()
    }

    override fun onStop() {
        super.onStop()
        storyPlayer.stop()
    }
}
