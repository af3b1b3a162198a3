/*
 * State of a paused player; creating it reports onPaused to the listener. Play resumes the player,
 * and the index it receives is not used. Pause and stop are forwarded to the player.
 */
package com.gartatro.android.app.features.story_player.story_player_service.impl.state

import com.gartatro.android.app.features.story_player.story_player_service.StoryPlayer

/**
 * Paused state
 */

class PausedState(storyPlayer: StoryPlayer) : StoryPlayerState(storyPlayer) {

    init {
        storyPlayer.eventListener?.onPaused()
    }

    override fun isSameState(state: StoryPlayerState) = state is PausedState

    override fun onPlay(index: Int) {
        super.onPlay(index)
        storyPlayer.resume()
    }

    override fun onPause() {
        super.onPause()
        storyPlayer.pause()
    }

    override fun onStop() {
        super.onStop()
        storyPlayer.stop()
    }
}
