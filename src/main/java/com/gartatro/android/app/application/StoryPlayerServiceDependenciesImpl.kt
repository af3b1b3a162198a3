/*
 * Implements StoryPlayerServiceDependencies by forwarding to the three objects it is built with:
 * the holder, the application object serving as the Context, and the video player API for the
 * player.
 */
package com.gartatro.android.app.application

import android.content.Context
import android.view.TextureView

import com.gartatro.android.app.features.story_player.story_player_service.StoryPlayerServiceDependencies
import com.gartatro.android.common.componentholder.BaseDependencyHolder
import com.gartatro.android.common.componentholder.LazyFeatureDependencies
import com.gartatro.video_player.VideoPlayer
import com.gartatro.video_player.impl.di.VideoPlayerApi

class StoryPlayerServiceDependenciesImpl(
    private val holder: BaseDependencyHolder<StoryPlayerServiceDependencies>,
    private val mobile: GartatroApplicationMobile,
    private val videoPlayerApi: VideoPlayerApi
) : StoryPlayerServiceDependencies {
    override val dependencyHolder: BaseDependencyHolder<out LazyFeatureDependencies> = holder

    /**
     * Each read returns the application object itself, which therefore has to be a Context subtype
     * for this to compile.
     */
    override val context: Context
        get() = mobile

    /**
     * The getter queries the video player API on each read, so whether callers share one player is
     * decided by VideoPlayerApi.
     */
    override val simpleExoPlayerWrapper: VideoPlayer<TextureView>
        get() = videoPlayerApi.getSimpleExoPlayerWrapper()
}
