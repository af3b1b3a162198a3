/*
 * Builds channel story fragments and hands each one the same video player and view event delegate
 * this factory was constructed with, so every fragment it creates shares them.
 */
package com.gartatro.android.app.features.story_player.story_player_ui

import android.view.TextureView

import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.channel.ChannelStoryFragment
import com.gartatro.video_player.VideoPlayer

class StoryFragmentFactoryImpl(
    private val videoPlayer: VideoPlayer<TextureView>,
    private val viewEventDelegate: ViewEventDelegate
) : StoryFragmentFactory {
    override fun createStoryFragment(): StoryFragment<*> =
        ChannelStoryFragment().apply {
            // The qualified this is needed because the fragment's own properties have the same
            // names as this factory's fields.
            this.videoPlayer = this@StoryFragmentFactoryImpl.videoPlayer
            this.viewEventDelegate = this@StoryFragmentFactoryImpl.viewEventDelegate
        }
}
