package com.gartatro.android.app.features.story_player.story_player_source.di

import com.gartatro.android.app.features.story_player.story_player_source.StoryPlayerSourceApi
import com.gartatro.android.app.features.story_player.story_player_source.StoryPlayerSourceDependencies

import dagger.Component

import javax.inject.Singleton

/**
 * Dependency injection component for the feature 'StoryPlayerSource'.
 *
 * Corresponds with the lifecycle of the scope [Singleton].
 *
 * [StoryPlayerSourceDependencies] provides feature specific dependencies.
 */
@Singleton
@Component(
    dependencies = [
        StoryPlayerSourceDependencies::class,
    ],
    modules = [
        StoryPlayerSourceModule::class
    ]
)
/**
 * Exposes StoryPlayerSourceApi, built from StoryPlayerSourceModule bindings plus what
 * StoryPlayerSourceDependencies supplies.
 */
interface StoryPlayerSourceComponent : StoryPlayerSourceApi {
    companion object {
        /**
         * [storyPlayerSourceDependencies] Dependencies from common module
         */
        fun initAndGet(storyPlayerSourceDependencies: StoryPlayerSourceDependencies): StoryPlayerSourceComponent {
            // we do sync block to get sure that there are no race situations
            synchronized(StoryPlayerSourceComponent::class.java) {
                // Every call builds a new component, so Singleton-scoped objects are shared only
                // within that instance. The lock only keeps concurrent builds from overlapping.
                return DaggerStoryPlayerSourceComponent.builder()
                    .storyPlayerSourceDependencies(
                        storyPlayerSourceDependencies
                    ).build()
            }
        }
    }
}
