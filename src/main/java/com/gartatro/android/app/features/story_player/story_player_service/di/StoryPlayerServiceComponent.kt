/*
 * Dagger component that builds the feature's object graph from the host-supplied dependencies and
 * the module's bindings. It extends the public API, so the component itself is what get() hands to
 * callers.
 */
package com.gartatro.android.app.features.story_player.story_player_service.di

import com.gartatro.android.app.features.story_player.story_player_service.StoryPlayerServiceApi
import com.gartatro.android.app.features.story_player.story_player_service.StoryPlayerServiceDependencies
import com.gartatro.android.app.features.story_player.story_player_service.impl.StoryPlayerImpl

import dagger.Component

@StoryPlayerScope
@Component(
    dependencies = [StoryPlayerServiceDependencies::class],
    modules = [StoryPlayerServiceModule::class]
)
interface StoryPlayerServiceComponent : StoryPlayerServiceApi {

    /**
     * Narrows the return type to the concrete factory so Dagger can supply StoryPlayerImpl.Factory
     * directly, while API callers still see only StoryPlayerFactory.
     */
    override val storyPlayerFactory: StoryPlayerImpl.Factory

    companion object {

        fun initAndGet(storyPlayerServiceDependencies: StoryPlayerServiceDependencies): StoryPlayerServiceComponent =
            synchronized(StoryPlayerServiceComponent::class.java) {
                DaggerStoryPlayerServiceComponent
                    .builder()
                    .storyPlayerServiceDependencies(storyPlayerServiceDependencies)
                    .build()
            }
    }
}
