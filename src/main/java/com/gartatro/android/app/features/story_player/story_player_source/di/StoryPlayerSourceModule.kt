package com.gartatro.android.app.features.story_player.story_player_source.di

import com.gartatro.android.app.features.story_player.story_player_source.MomentsSourceDataMediator
import com.gartatro.android.app.features.story_player.story_player_source.MomentsSourceDataReducer
import com.gartatro.android.app.features.story_player.story_player_source.MomentsSourceFactory
import com.gartatro.android.app.features.story_player.story_player_source.MomentsSourceFactoryCoroutines
import com.gartatro.android.app.features.story_player.story_player_source.StoriesSourceFactory
import com.gartatro.android.app.features.story_player.story_player_source.StoriesSourceFactoryCoroutines
import com.gartatro.android.app.features.story_player.story_player_source.data.impl.MomentsDataStateManagerFactory
import com.gartatro.android.app.features.story_player.story_player_source.data.impl.MomentsDataStateManagerFactoryImpl
import com.gartatro.android.app.features.story_player.story_player_source.data.impl.MomentsSourceDataMediatorImpl
import com.gartatro.android.app.features.story_player.story_player_source.data.impl.MomentsSourceDataReducerImpl
import com.gartatro.android.app.features.story_player.story_player_source.data.impl.MomentsSourceFactoryCoroutinesImpl
import com.gartatro.android.app.features.story_player.story_player_source.data.impl.MomentsSourceFactoryImpl
import com.gartatro.android.app.features.story_player.story_player_source.data.impl.StoriesDataStateManagerFactory
import com.gartatro.android.app.features.story_player.story_player_source.data.impl.StoriesDataStateManagerFactoryImpl
import com.gartatro.android.app.features.story_player.story_player_source.data.impl.StoriesSourceFactoryCoroutinesImpl
import com.gartatro.android.app.features.story_player.story_player_source.data.impl.StoriesSourceFactoryImpl
import com.gartatro.android.app.features.story_player.story_player_source.data.impl.StoryPlayerAnalyticsManager
import com.gartatro.android.app.features.story_player.story_player_source.data.impl.StoryPlayerAnalyticsManagerImpl

import dagger.Binds
import dagger.Module

/**
 * Binds various implementations of dependencies
 */
@Module
interface StoryPlayerSourceModule {

    /**
     * Binds an implementation of [MomentsSourceDataReducer].
     */
    @Binds
    fun provideMomentsSourceDataReducer(impl: MomentsSourceDataReducerImpl): MomentsSourceDataReducer

    /**
     * Binds an implementation of [MomentsSourceDataMediator].
     */
    @Binds
    fun provideMomentsSourceDataMediator(impl: MomentsSourceDataMediatorImpl): MomentsSourceDataMediator

    /**
     * Binds an implementation of [MomentsSourceFactory].
     */
    @Binds
    fun provideMomentsSourceFactory(impl: MomentsSourceFactoryImpl): MomentsSourceFactory

    /**
     * Binds an implementation of [MomentsSourceFactoryCoroutines].
     */
    @Binds
    fun provideMomentsSourceFactoryCoroutines(impl: MomentsSourceFactoryCoroutinesImpl): MomentsSourceFactoryCoroutines

    /**
     * Binds an implementation of [MomentsDataStateManagerFactory].
     */
    @Binds
    fun provideMomentsDataStateManagerFactory(impl: MomentsDataStateManagerFactoryImpl): MomentsDataStateManagerFactory

    /**
     * Binds an implementation of [StoryPlayerAnalyticsManager].
     */
    @Binds
    fun provideStoryPlayerAnalyticsManager(impl: StoryPlayerAnalyticsManagerImpl): StoryPlayerAnalyticsManager

    /**
     * Binds [StoriesSourceFactoryImpl] as [StoriesSourceFactory].
     */
    @Binds
    fun provideStoriesSourceFactory(impl: StoriesSourceFactoryImpl): StoriesSourceFactory

    /**
     * Binds [StoriesSourceFactoryCoroutinesImpl] as [StoriesSourceFactoryCoroutines].
     */
    @Binds
    fun provideStoriesSourceFactoryCoroutines(impl: StoriesSourceFactoryCoroutinesImpl): StoriesSourceFactoryCoroutines

    /**
     * Binds [StoriesDataStateManagerFactoryImpl] as [StoriesDataStateManagerFactory].
     */
    @Binds
    fun provideStoriesDataStateManagerFactory(impl: StoriesDataStateManagerFactoryImpl): StoriesDataStateManagerFactory
}
