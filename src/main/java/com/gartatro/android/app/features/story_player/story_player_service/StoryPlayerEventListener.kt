/*
 * Callbacks for story player events. Every method has an empty default body, so an implementer
 * overrides only the events it needs.
 */
package com.gartatro.android.app.features.story_player.story_player_service

import com.gartatro.android.app.features.story_player.story_player_service.impl.state.StoryPlayerState

interface StoryPlayerEventListener {

    fun onPlayerReleased() {}

    fun onPlaying() {}

    fun onPaused() {}

    fun onMomentPlaying(momentId: String) {}

    fun onMomentProgressEnded() {}

    fun onMomentShown(momentId: String) {}

    fun onNextStory() {}

    fun onPreviousStory() {}

    fun onStateChanged(state: StoryPlayerState) {}

    fun onStopped() {}

    fun onLoading() {}
}
