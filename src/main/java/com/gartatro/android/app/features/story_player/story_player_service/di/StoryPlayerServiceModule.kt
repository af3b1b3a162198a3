/*
 * Binds each interface the component depends on to its implementation class. Because this is an
 * interface module with only @Binds methods, Dagger never instantiates it. Each implementation
 * must be obtainable from the graph, for example through an @Inject constructor.
 */
package com.gartatro.android.app.features.story_player.story_player_service.di

import com.gartatro.android.app.features.story_player.story_player_service.impl.helpers.StoryPlayerImageLoader
import com.gartatro.android.app.features.story_player.story_player_service.impl.helpers.StoryPlayerImageLoaderImpl
import com.gartatro.android.app.features.story_player.story_player_service.impl.mappers.MomentItemToMediaEntityMapper
import com.gartatro.android.app.features.story_player.story_player_service.impl.mappers.MomentItemToMediaEntityMapperImpl
import com.gartatro.android.app.features.story_player.story_player_service.impl.state.StateProvider
import com.gartatro.android.app.features.story_player.story_player_service.impl.state.StateProviderImpl

import dagger.Binds
import dagger.Module

@Module
interface StoryPlayerServiceModule {

    /**
     * The provide prefix is only a name. Dagger matches a binding by its return and parameter
     * types, so renaming this method changes nothing.
     */
    @Binds
    fun provideStoryPlayerImageLoader(impl: StoryPlayerImageLoaderImpl): StoryPlayerImageLoader

    @Binds
    fun provideStateProvider(impl: StateProviderImpl): StateProvider

    @Binds
    fun provideMomentItemToMediaEntityMapper(impl: MomentItemToMediaEntityMapperImpl): MomentItemToMediaEntityMapper
}
