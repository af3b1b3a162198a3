/*
 * Dagger module that binds analytics-manager interfaces to their implementations, marking every
 * binding @Singleton. Each interface therefore resolves to one shared instance for the lifetime of
 * the singleton-scoped component. That component must carry the matching scope, or Dagger rejects
 * the module at compile time. The scope is attached to the interface binding, not to the Impl
 * class. Code that injects an Impl type directly bypasses this cache and may get a separate
 * instance unless that Impl is scoped itself. All these methods are abstract and only read by
 * Dagger, so their names do not affect which binding is used.
 */
package com.gartatro.android.app.di

import com.gartatro.android.app.common.posts.SharePostAnalyticsManager
import com.gartatro.android.app.common.posts.SharePostAnalyticsManagerImpl
import com.gartatro.android.app.features.analytics.screen_duration_tracker.NavigationAnalyticsManager
import com.gartatro.android.app.features.analytics.screen_duration_tracker.NavigationAnalyticsManagerImpl
import com.gartatro.android.app.features.auth.AuthAnalyticsManager
import com.gartatro.android.app.features.auth.AuthAnalyticsManagerImpl
import com.gartatro.android.app.features.home.analytics.HomePageAnalyticsManager
import com.gartatro.android.app.features.home.analytics.HomePageAnalyticsManagerImpl
import com.gartatro.android.app.features.home.analytics.PostViewedAnalyticsManager
import com.gartatro.android.app.features.home.analytics.PostViewedAnalyticsManagerImpl
import com.gartatro.android.app.features.home.channels.ChannelsFeedAnalyticsManager
import com.gartatro.android.app.features.home.channels.ChannelsFeedAnalyticsManagerImpl
import com.gartatro.android.app.features.home.spotlight.SpotlightAnalyticsManager
import com.gartatro.android.app.features.home.spotlight.SpotlightAnalyticsManagerImpl
import com.gartatro.android.app.features.main.MainPageAnalyticsManager
import com.gartatro.android.app.features.main.MainPageAnalyticsManagerImpl
import com.gartatro.android.app.features.post_single.SinglePostScreenAnalyticsManager
import com.gartatro.android.app.features.post_single.SinglePostScreenAnalyticsManagerImpl
import com.gartatro.android.app.features.posting_new.analytics.PostingProcessServiceAnalyticManagerImpl
import com.gartatro.android.app.features.posting_new.posting_service.data.PostingProcessServiceAnalyticManager
import com.gartatro.android.app.features.profile.analytics.ProfileLinkShareAnalyticsManager
import com.gartatro.android.app.features.profile.analytics.ProfileLinkShareAnalyticsManagerImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
internal interface AnalyticsManagerModule {
    /**
     * Every consumer of PostViewedAnalyticsManager shares this one cached
     * PostViewedAnalyticsManagerImpl.
     */
    @Binds
    @Singleton
    fun providePostViewedAnalyticsManager(impl: PostViewedAnalyticsManagerImpl): PostViewedAnalyticsManager

    /**
     * AuthAnalyticsManager resolves to a single shared AuthAnalyticsManagerImpl.
     */
    @Binds
    @Singleton
    fun provideAuthAnalyticsManager(impl: AuthAnalyticsManagerImpl): AuthAnalyticsManager

    /**
     * SpotlightAnalyticsManager resolves to a single shared SpotlightAnalyticsManagerImpl.
     */
    @Binds
    @Singleton
    fun provideSpotlightAnalyticsManager(impl: SpotlightAnalyticsManagerImpl): SpotlightAnalyticsManager

    /**
     * This binds NavigationAnalyticsManager; the MainScreens wording in the name plays no part in
     * resolution.
     */
    @Binds
    @Singleton
    fun provideMainScreensAnalyticsManager(impl: NavigationAnalyticsManagerImpl): NavigationAnalyticsManager

    /**
     * The interface comes from the posting_service.data package and the Impl from the analytics
     * package, and Dagger joins them here.
     */
    @Binds
    @Singleton
    fun providePostingProcessServiceAnalyticManager(impl: PostingProcessServiceAnalyticManagerImpl): PostingProcessServiceAnalyticManager

    /**
     * SharePostAnalyticsManager resolves to a single shared SharePostAnalyticsManagerImpl.
     */
    @Binds
    @Singleton
    fun provideSharePostAnalyticsManager(impl: SharePostAnalyticsManagerImpl): SharePostAnalyticsManager

    /**
     * MainPageAnalyticsManager resolves to a single shared MainPageAnalyticsManagerImpl.
     */
    @Binds
    @Singleton
    fun provideMainPageAnalyticsManager(impl: MainPageAnalyticsManagerImpl): MainPageAnalyticsManager

    /**
     * HomePageAnalyticsManager resolves to a single shared HomePageAnalyticsManagerImpl.
     */
    @Binds
    @Singleton
    fun provideHomePageAnalyticsManager(impl: HomePageAnalyticsManagerImpl): HomePageAnalyticsManager

    /**
     * ChannelsFeedAnalyticsManager resolves to a single shared ChannelsFeedAnalyticsManagerImpl.
     */
    @Binds
    @Singleton
    fun provideChannelsFeedAnalyticsManager(impl: ChannelsFeedAnalyticsManagerImpl): ChannelsFeedAnalyticsManager

    /**
     * This binds SinglePostScreenAnalyticsManager even though the method name says PostDetails.
     */
    @Binds
    @Singleton
    fun providePostDetailsAnalyticsManager(impl: SinglePostScreenAnalyticsManagerImpl): SinglePostScreenAnalyticsManager

    /**
     * ProfileLinkShareAnalyticsManager resolves to a single shared
     * ProfileLinkShareAnalyticsManagerImpl.
     */
    @Binds
    @Singleton
    fun provideProfileLinkShareAnalyticsManager(impl: ProfileLinkShareAnalyticsManagerImpl): ProfileLinkShareAnalyticsManager
}
