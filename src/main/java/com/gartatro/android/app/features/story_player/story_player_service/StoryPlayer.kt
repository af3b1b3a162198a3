/*
 * Defines the contract for a player that steps through a list of moments. Callers add moments,
 * attach a view, drive playback and navigation, and may set a listener to receive its events.
 */
package com.gartatro.android.app.features.story_player.story_player_service

import com.gartatro.android.app.features.story_player.story_player_service.impl.state.StoryPlayerState
import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentItem
import com.gartatro.video_player.VideoPlayerLifecycleObserver

interface StoryPlayer : VideoPlayerLifecycleObserver {

    val state: StoryPlayerState

    val isLoading: Boolean

    val isPlaying: Boolean

    var isVisible: Boolean

    var eventListener: StoryPlayerEventListener?

    fun play(index: Int = FIRST_MOMENT_INDEX)

    fun resume()

    fun pause()

    fun stop()

    fun nextMoment()

    fun previousMoment()

    fun restartMoments()

    fun removeMoments()

    fun changeState(state: StoryPlayerState)

    fun addMoments(moments: List<MomentItem>)

    /**
     * The view parameter is nullable, so passing null detaches any current view.
     */
    fun setStoryPlayerView(storyPlayerView: StoryPlayerView?)
}
