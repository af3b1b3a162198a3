/*
 * Each call to build makes a new SimpleExoPlayer and wraps it together with the injected mediator
 * and source queue. The renderers factory gets the mediator as its publisher, so the same mediator
 * is linked to the player's video renderers and handed to the wrapper.
 */
package com.gartatro.video_player.impl.wrappers.builders

import android.content.Context
import com.google.android.exoplayer2.SimpleExoPlayer
import com.gartatro.video_player.VideoPlayer
import com.gartatro.video_player.impl.helpers.LooperProvider
import com.gartatro.video_player.impl.helpers.SimpleExoPlayerVideoRendererMediator
import com.gartatro.video_player.impl.view.AutoFitTextureView
import com.gartatro.video_player.impl.wrappers.TextureViewSimpleExoplayerWrapper
import com.gartatro.video_player.impl.wrappers.playersources.SimpleExoPlayerSourceQueue
import javax.inject.Inject

class TextureViewSimpleExoplayerWrapperBuilder @Inject constructor(
    private val context: Context,
    private val looperProvider: LooperProvider,
    private val simpleExoPlayerVideoRendererMediator: SimpleExoPlayerVideoRendererMediator,
    private val simpleExoPlayerSourceQueue: SimpleExoPlayerSourceQueue
) :
    VideoPlayerWrapperBuilder<VideoPlayer<AutoFitTextureView>> {

    override fun build(): VideoPlayer<AutoFitTextureView> {
        val simpleExoPlayer = SimpleExoPlayer.Builder(
            context,
            ConcatenatingSourceStopVideoRenderersFactory(context).setSimpleExoPlayerVideoRendererPublisher(
                simpleExoPlayerVideoRendererMediator
            )
        ).setLooper(looperProvider.getLooper()).build()
        // Every wrapper this builder makes shares its single mediator and queue instances, while
        // each one gets its own player.
        return TextureViewSimpleExoplayerWrapper(
            simpleExoPlayer,
            simpleExoPlayerVideoRendererMediator,
            simpleExoPlayerSourceQueue
        )
    }
}
