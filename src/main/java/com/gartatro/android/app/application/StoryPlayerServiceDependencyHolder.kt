/*
 * Binds the story player service dependencies to the video player component. The base holder is
 * constructed with VideoPlayerComponentHolder.get(), and the supplied function turns a holder plus
 * a VideoPlayerApi into the dependencies.
 */
package com.gartatro.android.app.application

import com.gartatro.android.app.features.story_player.story_player_service.StoryPlayerServiceDependencies
import com.gartatro.android.common.componentholder.BaseDependencyHolder
import com.gartatro.android.common.componentholder.DependencyHolder1
import com.gartatro.video_player.impl.di.VideoPlayerApi
import com.gartatro.video_player.impl.di.VideoPlayerComponentHolder

class StoryPlayerServiceDependencyHolder(
    block: (BaseDependencyHolder<StoryPlayerServiceDependencies>, VideoPlayerApi) -> StoryPlayerServiceDependencies
): DependencyHolder1<StoryPlayerServiceDependencies, VideoPlayerApi>(VideoPlayerComponentHolder.get()) {
    /**
     * Exposes the constructor's function through the inherited block property;
     * StoryPlayerServiceDependenciesFactory has exactly this signature and fits here.
     */
    override val block: (BaseDependencyHolder<StoryPlayerServiceDependencies>, VideoPlayerApi) -> StoryPlayerServiceDependencies = block
}
