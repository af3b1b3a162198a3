/*
 * Wires app-wide implementations into the Dagger graph. The companion object holds @Provides
 * methods that build or re-expose objects, and the interface methods are @Binds declarations
 * mapping each interface to its Impl class. Methods marked @Singleton yield one instance per
 * component; unmarked ones hand out whatever the Impl binding yields, which is a fresh object per
 * request unless that class carries its own scope. Dagger keys each binding on its return type, so
 * method names play no part in lookup.
 */
package com.gartatro.android.app.di

import com.gartatro.android.app.application.GartatroApplicationMobileSchedulersProvider
import com.gartatro.android.app.application.GartatroApplicationMobileSchedulersProviderImpl
import com.gartatro.android.app.deferredaction.notification.NotificationStateManager
import com.gartatro.android.app.deferredaction.notification.NotificationStateManagerImpl
import com.gartatro.android.app.features.groups.commands.whocaninvite.WhoCanInviteCommandsFactory
import com.gartatro.android.app.features.groups.commands.whocaninvite.WhoCanInviteCommandsFactoryImpl
import com.gartatro.android.app.features.groups.commands.whocaninvite.WhoCanInviteCommandsViewBuilder
import com.gartatro.android.app.features.groups.commands.whocaninvite.WhoCanInviteCommandsViewBuilderImpl
import com.gartatro.android.app.features.home.channels.ChannelResourceManager
import com.gartatro.android.app.features.home.channels.ChannelResourceManagerImpl
import com.gartatro.android.app.features.home.channels.ShareLinkManager
import com.gartatro.android.app.features.home.channels.ShareLinkManagerImpl
import com.gartatro.android.app.features.home.common.HomeFragmentsMediator
import com.gartatro.android.app.features.home.common.HomeFragmentsMediatorImpl
import com.gartatro.android.app.features.home.common.HomeFragmentsMonitor
import com.gartatro.android.app.features.home.common.HomeFragmentsPublisher
import com.gartatro.android.app.features.upload.MediaUploadService
import com.gartatro.android.app.features.upload.MediaUploadServiceImpl
import com.gartatro.android.app.features.welcome.interactor.ResetDeferredActionsInteractor
import com.gartatro.android.app.features.welcome.interactor.ResetDeferredActionsInteractorImpl
import com.gartatro.android.app.notifications.ForegroundServiceRepository
import com.gartatro.android.app.notifications.NotificationRepository
import com.gartatro.android.app.notifications.impl.ForegroundServiceRepositoryImpl
import com.gartatro.android.app.notifications.impl.NotificationRepositoryImpl
import com.gartatro.android.common.broadcast.BroadcastPublisher
import com.gartatro.android.common.broadcast.BroadcastPublisherImpl
import com.gartatro.android.common.rx.SchedulersProvider
import com.gartatro.android.common.rx.SchedulersProviderImpl

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
internal interface AppModule {
    companion object {

        @Provides
        @Singleton
        fun provideSchedulersProvider(): SchedulersProvider = SchedulersProviderImpl()

        /**
         * Publisher and monitor are both served from the HomeFragmentsMediator binding, so they
         * reach one mediator object only when one instance is injected into each. The mediator
         * binding at provideHomeFragmentsMediator carries no scope here, so sharing rests on how
         * HomeFragmentsMediatorImpl is scoped.
         */
        @Provides
        fun provideHomeFragmentsPublisher(homeFragmentsMediator: HomeFragmentsMediator):
            HomeFragmentsPublisher = homeFragmentsMediator

        @Provides
        fun provideHomeFragmentsMonitor(homeFragmentsMediator: HomeFragmentsMediator):
            HomeFragmentsMonitor = homeFragmentsMediator
    }

    @Binds
    @Singleton
    fun provideForegroundServiceRepository(
        impl: ForegroundServiceRepositoryImpl
    ): ForegroundServiceRepository

    @Binds
    @Singleton
    fun provideGartatroApplicationMobileSchedulersProvider(
        impl: GartatroApplicationMobileSchedulersProviderImpl
    ): GartatroApplicationMobileSchedulersProvider

    @Binds
    @Singleton
    fun provideNotificationRepository(impl: NotificationRepositoryImpl): NotificationRepository

    @Binds
    @Singleton
    fun provideBroadcastPublisherProvider(
        impl: BroadcastPublisherImpl
    ): BroadcastPublisher

    @Binds
    @Singleton
    fun provideNotificationStateManager(
        impl: NotificationStateManagerImpl
    ): NotificationStateManager

    @Binds
    fun provideHomeFragmentsMediator(
        impl: HomeFragmentsMediatorImpl
    ): HomeFragmentsMediator

    /**
     * Unscoped, like the mediator binding, so each injection of ResetDeferredActionsInteractor
     * gets whatever ResetDeferredActionsInteractorImpl's own binding yields.
     */
    @Binds
    fun provideResetDeferredActionsInteractor(
        impl: ResetDeferredActionsInteractorImpl
    ): ResetDeferredActionsInteractor

    @Binds
    @Singleton
    fun provideMediaUploadService(impl: MediaUploadServiceImpl): MediaUploadService

    @Binds
    @Singleton
    fun provideChannelResourceManager(impl: ChannelResourceManagerImpl): ChannelResourceManager

    @Binds
    @Singleton
    fun provideShareLinkManager(impl: ShareLinkManagerImpl): ShareLinkManager

    @Binds
    @Singleton
    fun provideWhoCanInviteCommandsViewBuilder(impl: WhoCanInviteCommandsViewBuilderImpl):
        WhoCanInviteCommandsViewBuilder

    @Binds
    @Singleton
    fun provideWhoCanInviteCommandsFactory(impl: WhoCanInviteCommandsFactoryImpl):
        WhoCanInviteCommandsFactory

}
