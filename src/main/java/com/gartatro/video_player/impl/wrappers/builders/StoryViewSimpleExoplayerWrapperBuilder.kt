/*
 * Injectable factory for story-view players. Each build call creates a new SimpleExoPlayer that
 * runs on the injected looper and uses the custom renderers factory. It then wraps that player
 * with the same injected source queue. The one mediator object is passed both as the factory's
 * renderer publisher and as the wrapper's renderer receiver, which links the video renderer to the
 * wrapper.
 */
package com.gartatro.video_player.impl.wrappers.builders

import android.content.Context
import android.view.TextureView

import com.google.android.exoplayer2.SimpleExoPlayer
import com.gartatro.video_player.VideoPlayer
import com.gartatro.video_player.impl.helpers.LooperProvider
import com.gartatro.video_player.impl.helpers.SimpleExoPlayerVideoRendererMediator
import com.gartatro.video_player.impl.wrappers.StoryViewSimpleExoplayerWrapper
import com.gartatro.video_player.impl.wrappers.playersources.SimpleExoPlayerSourceQueue

import javax.inject.Inject

class StoryViewSimpleExoplayerWrapperBuilder @Inject constructor(
        private val context: Context,
        private val looperProvider: LooperProvider,
        private val simpleExoPlayerVideoRendererMediator: SimpleExoPlayerVideoRendererMediator,
        private val simpleExoPlayerSourceQueue: SimpleExoPlayerSourceQueue
)
    : VideoPlayerWrapperBuilder<VideoPlayer<TextureView>> {
    /**
     * The publisher has to be set before SimpleExoPlayer.Builder.build(). Building the player
     * calls createRenderers, which reads the lateinit publisher.
     */
    override fun build(): VideoPlayer<TextureView> {
        return StoryViewSimpleExoplayerWrapper(
                SimpleExoPlayer.Builder(context, ConcatenatingSourceStopVideoRenderersFactory(context)
                        .setSimpleExoPlayerVideoRendererPublisher(simpleExoPlayerVideoRendererMediator)
                )
                        .setLooper(looperProvider.getLooper())
                        .build(),
                simpleExoPlayerVideoRendererMediator,
                simpleExoPlayerSourceQueue
        )
    }
}
