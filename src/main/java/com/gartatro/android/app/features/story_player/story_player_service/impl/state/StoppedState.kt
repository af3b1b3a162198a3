/*
 * State of a stopped player; creating it reports onStopped to the listener. Play starts the player
 * at the given index, which defaults to 0 through the base method. Pause is ignored, and stop is
 * forwarded again.
 */
package com.gartatro.android.app.features.story_player.story_player_service.impl.state

import com.gartatro.android.app.features.story_player.story_player_service.StoryPlayer

/**
 * Stopped state
 */

class StoppedState(storyPlayer: StoryPlayer) : StoryPlayerState(storyPlayer) {

    init {
        storyPlayer.eventListener?.onStopped()
    }

    override fun isSameState(state: StoryPlayerState) = state is StoppedState

    override fun onPlay(index: Int) {
        super.onPlay(index)
        storyPlayer.play(index)
    }

    override fun onStop() {
        super.onStop()
        storyPlayer.stop()
    }
}
