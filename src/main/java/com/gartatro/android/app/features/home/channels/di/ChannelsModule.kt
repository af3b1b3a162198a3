/*
 * Dagger module that binds the channel-feed data sources, channel interactors, router and posting
 * starter to their implementations, so consumers inject only the interfaces. It holds only
 * abstract @Binds methods, so Dagger generates the wiring and no bodies are needed. Three bindings
 * are @Singleton: the cacheable data-source factory, the selected-channel interactor and the
 * action monitor, so every injection inside the Singleton-scoped component shares one instance.
 * The rest are unscoped here, so their lifetime follows whatever scope the implementation class
 * itself declares.
 */
package com.gartatro.android.app.features.home.channels.di

import com.gartatro.android.app.features.home.channels.channelfeed.ChannelFeedDataSourceRefreshManager
import com.gartatro.android.app.features.home.channels.channelfeed.data_source.ChannelFeedDataSourceCacheableFactory
import com.gartatro.android.app.features.home.channels.channelfeed.data_source.ChannelFeedDataSourceCacheableFactoryImpl
import com.gartatro.android.app.features.home.channels.channelfeed.data_source.ChannelGeoDescriptionDataSource
import com.gartatro.android.app.features.home.channels.channelfeed.data_source.ChannelGeoDescriptionDataSourceImpl
import com.gartatro.android.app.features.home.channels.channelfeed.data_source.ChannelInfoDataSource
import com.gartatro.android.app.features.home.channels.channelfeed.data_source.ChannelInfoDataSourceImpl
import com.gartatro.android.app.features.home.channels.channelfeed.impl.ChannelFeedDataSourceRefreshManagerImpl
import com.gartatro.android.app.features.home.channels.domain.ChannelsActionMonitor
import com.gartatro.android.app.features.home.channels.domain.StoriesPostingStarter
import com.gartatro.android.app.features.home.channels.domain.impl.ChannelsActionMonitorImpl
import com.gartatro.android.app.features.home.channels.domain.impl.SelectedChannelInteractor
import com.gartatro.android.app.features.home.channels.domain.impl.SelectedChannelInteractorImpl
import com.gartatro.android.app.features.home.channels.domain.impl.StoryPostingStarterImpl
import com.gartatro.android.app.features.profile.domain.ChannelDetailsRouter
import com.gartatro.android.app.features.profile.domain.impl.ChannelDetailsRouterImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
interface ChannelsModule {

    @Binds
    fun provideChannelInfoDataSource(impl: ChannelInfoDataSourceImpl): ChannelInfoDataSource

    @Binds
    fun provideChannelGeoDescriptionDataSource(impl: ChannelGeoDescriptionDataSourceImpl): ChannelGeoDescriptionDataSource

    /**
     * Singleton-scoped, so every consumer in the component works with this one factory instance.
     */
    @Binds
    @Singleton
    fun provideChannelFeedDataSourceCacheableFactory(impl: ChannelFeedDataSourceCacheableFactoryImpl): ChannelFeedDataSourceCacheableFactory

    /**
     * Singleton-scoped so every screen observes and changes the same current selection.
     */
    @Binds
    @Singleton
    fun provideSelectedChannelInteractor(impl: SelectedChannelInteractorImpl): SelectedChannelInteractor

    @Binds
    fun provideChannelDetailsRouter(impl: ChannelDetailsRouterImpl): ChannelDetailsRouter

    @Binds
    fun provideStoriesPostingStarter(impl: StoryPostingStarterImpl): StoriesPostingStarter

    @Binds
    fun provideChannelFeedDataSourceRefreshManager(impl: ChannelFeedDataSourceRefreshManagerImpl): ChannelFeedDataSourceRefreshManager

    /**
     * Singleton-scoped, so the broadcast receiver it registers in its constructor is set up once
     * and shared by all observers.
     */
    @Binds
    @Singleton
    fun provideChannelsActionMonitor(impl: ChannelsActionMonitorImpl): ChannelsActionMonitor
}
