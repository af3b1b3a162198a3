/*
 * State entered while a moment is loading; creating it reports onLoading to the player's listener.
 * Play and pause only run the base no-ops and are ignored here, while stop is forwarded to the
 * player.
 */
package com.gartatro.android.app.features.story_player.story_player_service.impl.state

import com.gartatro.android.app.features.story_player.story_player_service.StoryPlayer

/**
 * Loading state
 */

class LoadingState(storyPlayer: StoryPlayer) : StoryPlayerState(storyPlayer) {

    init {
        storyPlayer.eventListener?.onLoading()
    }

    override fun isSameState(state: StoryPlayerState) = state is LoadingState

    override fun onPlay(index: Int) {
        super.onPlay(index)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        storyPlayer.stop()
    }
}
