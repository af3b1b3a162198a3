/*
 * Wires the video player object graph. The @Binds entries map interfaces to their implementations,
 * and the companion @Provides methods construct objects that need arguments or generic types. Data
 * sources are layered: a Context-built HTTP factory provider, together with the cache provider,
 * feeds the cache data source factory provider, which in turn feeds the progressive media source
 * preparer. Each player wrapper comes from calling build on the builder bound for its view type.
 * Only PriorityTaskManager is scoped, so every other binding is created again for each injection.
 */
package com.gartatro.video_player.impl.di

import android.content.Context
import android.view.TextureView

import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.util.PriorityTaskManager
import com.gartatro.video_player.VideoPlayer
import com.gartatro.video_player.impl.helpers.ExoPlayerCacheDataSourceFactoryProviderImpl
import com.gartatro.video_player.impl.helpers.ExoPlayerDataSourceFactoryProvider
import com.gartatro.video_player.impl.helpers.ExoPlayerDefaultHttpFactoryProviderImpl
import com.gartatro.video_player.impl.helpers.LooperProvider
import com.gartatro.video_player.impl.helpers.LooperProviderImpl
import com.gartatro.video_player.impl.helpers.SimpleExoPlayerVideoRendererMediator
import com.gartatro.video_player.impl.helpers.SimpleExoPlayerVideoRendererMediatorImpl
import com.gartatro.video_player.impl.helpers.download_helper.ExoPlayerDownloadManagerProvider
import com.gartatro.video_player.impl.helpers.download_helper.ExoPlayerDownloadManagerProviderImpl
import com.gartatro.video_player.impl.helpers.download_helper.ExoPlayerNetworkDownloadHelperImpl
import com.gartatro.video_player.impl.helpers.download_helper.ExoPlayerSchedulerProvider
import com.gartatro.video_player.impl.helpers.download_helper.ExoPlayerSchedulerProviderImpl
import com.gartatro.video_player.impl.helpers.download_helper.NetworkDownloadHelper
import com.gartatro.video_player.impl.sourcepreparers.PlayerSourcePreparer
import com.gartatro.video_player.impl.sourcepreparers.PlayerSourceQueuePreparer
import com.gartatro.video_player.impl.view.AutoFitTextureView
import com.gartatro.video_player.impl.wrappers.builders.StoryViewSimpleExoplayerWrapperBuilder
import com.gartatro.video_player.impl.wrappers.builders.TextureViewSimpleExoplayerWrapperBuilder
import com.gartatro.video_player.impl.wrappers.builders.VideoPlayerWrapperBuilder
import com.gartatro.video_player.impl.wrappers.playersources.ExoPlayerCacheProvider
import com.gartatro.video_player.impl.wrappers.playersources.ExoPlayerCacheProviderImpl
import com.gartatro.video_player.impl.wrappers.playersources.SimpleExoPlayerSource
import com.gartatro.video_player.impl.wrappers.playersources.SimpleExoPlayerSourceQueue

import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
internal interface VideoPlayerModule {
    @Suppress("unused")
    @Binds
    fun provideNetworkDownloadHelper(impl: ExoPlayerNetworkDownloadHelperImpl): NetworkDownloadHelper

    @Suppress("unused")
    @Binds
    fun providesSimpleExoPlayerSourceQueue(source: SimpleExoPlayerSourceQueue): PlayerSourceQueuePreparer<*>

    @Suppress("unused")
    @Binds
    fun providesExoPlayerCacheProvider(cacheProvider: ExoPlayerCacheProviderImpl): ExoPlayerCacheProvider

    @Suppress("unused")
    @Binds
    fun provideExoPlayerDownloadManagerProvider(impl: ExoPlayerDownloadManagerProviderImpl): ExoPlayerDownloadManagerProvider

    @Suppress("unused")
    @Binds
    fun provideExoPlayerSchedulerProvider(impl: ExoPlayerSchedulerProviderImpl): ExoPlayerSchedulerProvider

    /**
     * This binding and the next differ only in their type arguments. Dagger keys on the full
     * generic type, so the two do not collide.
     */
    @Suppress("unused")
    @Binds
    fun provideTextureViewSimpleExoplayerWrapperBuilder(builder: TextureViewSimpleExoplayerWrapperBuilder): VideoPlayerWrapperBuilder<VideoPlayer<AutoFitTextureView>>

    /**
     * The StoryView builder is bound to the plain TextureView key.
     */
    @Suppress("unused")
    @Binds
    fun provideStoryViewSimpleExoplayerWrapperBuilder(builder: StoryViewSimpleExoplayerWrapperBuilder): VideoPlayerWrapperBuilder<VideoPlayer<TextureView>>

    companion object {
        // Takes the cache-backed factory provider rather than the HTTP one, so the source preparer
        // is built on the cache layer.
        @Provides
        fun provideSimpleExoPlayerSource(dataSourceFactoryProvider: ExoPlayerDataSourceFactoryProvider<CacheDataSource.Factory>): PlayerSourcePreparer<ProgressiveMediaSource> {
            return SimpleExoPlayerSource(dataSourceFactoryProvider)
        }

        // Receives the cache provider and the HTTP factory provider, which are resolved from the
        // bindings just above and below.
        @Provides
        fun provideExoPlayerCacheDataSourceFactory(
            cacheProvider: ExoPlayerCacheProvider, dataSourceFactoryProvider: ExoPlayerDataSourceFactoryProvider<DefaultHttpDataSource.Factory>
        ): ExoPlayerDataSourceFactoryProvider<CacheDataSource.Factory> {
            return ExoPlayerCacheDataSourceFactoryProviderImpl(cacheProvider, dataSourceFactoryProvider)
        }

        // The Context comes from VideoPlayerDependencies, since no binding in this module produces
        // one.
        @Provides
        fun provideExoPlayerDefaultHttpDataSourceFactory(context: Context): ExoPlayerDataSourceFactoryProvider<DefaultHttpDataSource.Factory> {
            return ExoPlayerDefaultHttpFactoryProviderImpl(context)
        }


        // A single PriorityTaskManager exists per component instance and is shared by every
        // consumer. Dropping the scope would give each consumer a separate manager.
        @VideoPlayerScope
        @Provides
        fun providePriorityTaskManager(): PriorityTaskManager {
            return PriorityTaskManager()
        }

        // Unscoped, so each call to the matching VideoPlayerApi getter runs build again.
        @Provides
        fun provideTextureViewSimpleExoplayerWrapper(builder: VideoPlayerWrapperBuilder<VideoPlayer<AutoFitTextureView>>): VideoPlayer<AutoFitTextureView> {
            return builder.build()
        }

        @Provides
        fun provideStoryViewSimpleExoplayerWrapper(builder: VideoPlayerWrapperBuilder<VideoPlayer<TextureView>>): VideoPlayer<TextureView> {
            return builder.build()
        }

        // Unscoped, so each injection site gets its own LooperProviderImpl.
        @Provides
        fun provideLooperProvider(): LooperProvider {
            return LooperProviderImpl()
        }

        // Likewise unscoped, so each injection site gets a new mediator instance.
        @Provides
        fun provideSimpleExoPlayerVideoRendererMediator(): SimpleExoPlayerVideoRendererMediator {
            return SimpleExoPlayerVideoRendererMediatorImpl()
        }
    }
}
