/*
 * Builds the story player service's dependencies by wrapping the holder, the application object
 * and the video player API in a new StoryPlayerServiceDependenciesImpl.
 */
package com.gartatro.android.app.application

import com.gartatro.android.app.features.story_player.story_player_service.StoryPlayerServiceDependencies
import com.gartatro.android.common.componentholder.BaseDependencyHolder
import com.gartatro.video_player.impl.di.VideoPlayerApi


internal class StoryPlayerServiceDependenciesFactory(
    private val mobile: GartatroApplicationMobile
) : Function2<BaseDependencyHolder<StoryPlayerServiceDependencies>, VideoPlayerApi, StoryPlayerServiceDependencies> {
    /**
     * Every call constructs a new instance; the with block just evaluates to that object, which
     * becomes the return value.
     */
    override fun invoke(dependencyHolder: BaseDependencyHolder<StoryPlayerServiceDependencies>, videoPlayerApi: VideoPlayerApi) =
        with(mobile) { StoryPlayerServiceDependenciesImpl(holder = dependencyHolder, mobile = mobile, videoPlayerApi = videoPlayerApi) }
}
