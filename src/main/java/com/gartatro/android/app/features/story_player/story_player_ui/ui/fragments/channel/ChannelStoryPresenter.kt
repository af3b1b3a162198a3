/*
 * Contract for the presenter behind ChannelStoryFragment. It is attached and detached through
 * GenericPresenter, and receives visibility changes, skip and reverse taps, moment ids and player
 * states while it drives a ChannelStoryView.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.channel

import com.gartatro.android.app.features.story_player.story_player_service.impl.state.StoryPlayerState
import com.gartatro.android.common.generic.GenericPresenter

interface ChannelStoryPresenter : GenericPresenter<ChannelStoryView> {

    fun onVisibilityChanged(visible: Boolean)

    fun onVisiblePlay()

    fun onReverseClick()

    fun onSkipClick()

    fun onMomentPlaying(momentId: String)

    fun onMomentShown(momentId: String)

    fun onStoryPlayerStateChanged(state: StoryPlayerState)
}
