/*
 * Base of the player state objects, each wrapping one StoryPlayer. Play, pause and stop do nothing
 * unless a subclass overrides them. Previous, next and restart reach the player in every state.
 */
package com.gartatro.android.app.features.story_player.story_player_service.impl.state

import com.gartatro.android.app.features.story_player.story_player_service.StoryPlayer

abstract class StoryPlayerState(
    protected val storyPlayer: StoryPlayer
) {
    /**
     * Subclasses compare by state kind only, not by instance.
     */
    abstract fun isSameState(state: StoryPlayerState): Boolean

    open fun onPlay(index: Int = 0) {}

    open fun onPause() {}

    open fun onPrevious() {
        storyPlayer.previousMoment()
    }

    open fun onNext() {
        storyPlayer.nextMoment()
    }

    open fun onRestart() {
        storyPlayer.restartMoments()
    }

    open fun onStop() {}
}
