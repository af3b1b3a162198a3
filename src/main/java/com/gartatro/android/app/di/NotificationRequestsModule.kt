/*
 * Wires the notification requests list by binding each part of its data layer to an implementation
 * and then assembling those parts into one DataHolder of InvitationLocalView items that is driven
 * by NotificationCommandsContract. The @Binds methods resolve the reducer, the state manager and
 * the local and remote mediators. The companion's provider passes them to DataHolderFactory, with
 * the two mediators wrapped in a single CompositeMediator. The state manager is also offered under
 * its publisher and monitor interfaces, so code that only writes or only reads state can depend on
 * the narrower type.
 */
package com.gartatro.android.app.di

import com.gartatro.android.app.features.notification.domain.InvitationLocalView
import com.gartatro.android.app.features.notification.requests.commands.NotificationCommandsContract
import com.gartatro.android.app.features.notification.requests.commands.NotificationRequestsCommandsFabric
import com.gartatro.android.app.features.notification.requests.commands.NotificationRequestsCommandsFabricImpl
import com.gartatro.android.app.features.notification.requests.domain.data.NotificationRequestsDataLocalMediator
import com.gartatro.android.app.features.notification.requests.domain.data.NotificationRequestsDataLocalMediatorImpl
import com.gartatro.android.app.features.notification.requests.domain.data.NotificationRequestsDataPageRepository
import com.gartatro.android.app.features.notification.requests.domain.data.NotificationRequestsDataPageRepositoryImpl
import com.gartatro.android.app.features.notification.requests.domain.data.NotificationRequestsDataPager
import com.gartatro.android.app.features.notification.requests.domain.data.NotificationRequestsDataPagerImpl
import com.gartatro.android.app.features.notification.requests.domain.data.NotificationRequestsDataReducer
import com.gartatro.android.app.features.notification.requests.domain.data.NotificationRequestsDataReducerImpl
import com.gartatro.android.app.features.notification.requests.domain.data.NotificationRequestsListPresenterDelegate
import com.gartatro.android.app.features.notification.requests.domain.data.NotificationRequestsListPresenterDelegateImpl
import com.gartatro.android.app.features.notification.requests.domain.data.NotificationRequestsStateManager
import com.gartatro.android.app.features.notification.requests.domain.data.NotificationRequestsStateManagerImpl
import com.gartatro.android.app.features.notification.requests.domain.data.NotificationRequestsStateMonitor
import com.gartatro.android.app.features.notification.requests.domain.data.NotificationRequestsStatePublisher
import com.gartatro.android.app.features.notification.requests.domain.data.NotificationsRequestsDataRemoteMediator
import com.gartatro.android.app.features.notification.requests.domain.data.NotificationsRequestsDataRemoteMediatorImpl
import com.gartatro.android.data_holder.CompositeMediator
import com.gartatro.android.data_holder.DataHolder
import com.gartatro.android.data_holder.impl.DataHolderFactory

import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
internal interface NotificationRequestsModule {

    @Binds
    fun provideNotificationRequestsListPresenterDelegate(
        impl: NotificationRequestsListPresenterDelegateImpl
    ): NotificationRequestsListPresenterDelegate

    @Binds
    fun provideNotificationRequestsCommandsFabric(
        impl: NotificationRequestsCommandsFabricImpl
    ): NotificationRequestsCommandsFabric

    @Binds
    fun provideNotificationRequestsDataRemoteMediator(
        impl: NotificationsRequestsDataRemoteMediatorImpl
    ): NotificationsRequestsDataRemoteMediator

    @Binds
    fun provideNotificationRequestsStateManager(
        impl: NotificationRequestsStateManagerImpl
    ): NotificationRequestsStateManager

    @Binds
    fun provideNotificationRequestsDataReducer(
        impl: NotificationRequestsDataReducerImpl
    ): NotificationRequestsDataReducer

    @Binds
    fun provideNotificationRequestsDataPager(
        impl: NotificationRequestsDataPagerImpl
    ): NotificationRequestsDataPager

    @Binds
    fun provideNotificationRequestsDataPageRepository(
        impl: NotificationRequestsDataPageRepositoryImpl
    ): NotificationRequestsDataPageRepository

    @Binds
    fun provideNotificationRequestsDataLocalMediator(
        impl: NotificationRequestsDataLocalMediatorImpl
    ): NotificationRequestsDataLocalMediator

    companion object {

        /**
         * Returning the manager unchanged compiles only because NotificationRequestsStateManager
         * is a subtype of the publisher and monitor types. None of these bindings is scoped here,
         * so whether the publisher, the monitor and the data holder share one manager object
         * depends on how NotificationRequestsStateManagerImpl is scoped.
         */
        @Provides
        fun provideNotificationRequestsStatePublisher(
            manager: NotificationRequestsStateManager
        ): NotificationRequestsStatePublisher {
            return manager
        }

        @Provides
        fun provideNotificationRequestsStateMonitor(
            manager: NotificationRequestsStateManager
        ): NotificationRequestsStateMonitor {
            return manager
        }

        /**
         * With no scope annotation, Dagger runs this method on every injection of this exact
         * DataHolder type, so each injection site gets a newly built holder. Callers must request
         * the full generic type to match this binding.
         */
        @Provides
        fun provideNotificationRequestsDataHolder(
            reducer: NotificationRequestsDataReducer,
            stateManager: NotificationRequestsStateManager,
            localMediator: NotificationRequestsDataLocalMediator,
            remoteMediator: NotificationsRequestsDataRemoteMediator
        ): DataHolder<List<InvitationLocalView>, NotificationCommandsContract> {
            // The local mediator is passed to CompositeMediator before the remote one. Keep this
            // argument order when editing, because CompositeMediator receives them by position.
            return DataHolderFactory.createDataHolder(
                reducer,
                CompositeMediator(
                    localMediator,
                    remoteMediator
                ),
                stateManager
            )
        }
    }
}
