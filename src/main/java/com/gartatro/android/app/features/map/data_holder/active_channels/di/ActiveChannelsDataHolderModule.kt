/*
 * Binds each active-channel interface to its implementation so Dagger can inject the interfaces
 * that the mediators and the source factory ask for. The repository binding points to
 * ActiveChannelsRepositoryImpl in the map repository package, and the rest point to classes in
 * this feature. Scope comes from the implementation classes. ActiveChannelsStateManagerImpl and
 * ActiveChannelsSourceFactoryImpl are singletons, so every consumer of those interfaces shares one
 * instance. The mediators and the reducer carry no scope annotation here.
 */
package com.gartatro.android.app.features.map.data_holder.active_channels.di

import com.gartatro.android.app.features.map.data_holder.active_channels.ActiveChannelsLocalMediator
import com.gartatro.android.app.features.map.data_holder.active_channels.ActiveChannelsReducer
import com.gartatro.android.app.features.map.data_holder.active_channels.ActiveChannelsRemoteMediator
import com.gartatro.android.app.features.map.data_holder.active_channels.ActiveChannelsRepository
import com.gartatro.android.app.features.map.data_holder.active_channels.ActiveChannelsStateManager
import com.gartatro.android.app.features.map.data_holder.active_channels.ActiveChannelsStateManagerImpl
import com.gartatro.android.app.features.map.data_holder.active_channels.impl.ActiveChannelsLocalMediatorImpl
import com.gartatro.android.app.features.map.data_holder.active_channels.impl.ActiveChannelsReducerImpl
import com.gartatro.android.app.features.map.data_holder.active_channels.impl.ActiveChannelsRemoteMediatorImpl
import com.gartatro.android.app.features.map.data_holder.active_channels.impl.ActiveChannelsSourceFactoryImpl
import com.gartatro.android.app.features.map.repository.ActiveChannelsRepositoryImpl
import com.gartatro.android.app.features.map_domain.domain.ActiveChannelsSourceFactory

import dagger.Binds
import dagger.Module

@Module
interface ActiveChannelsDataHolderModule {

    @Binds
    fun provideActiveChannelsRepository(impl: ActiveChannelsRepositoryImpl): ActiveChannelsRepository

    @Binds
    fun provideActiveChannelsLocalMediator(impl: ActiveChannelsLocalMediatorImpl): ActiveChannelsLocalMediator

    @Binds
    fun provideActiveChannelsRemoteMediator(impl: ActiveChannelsRemoteMediatorImpl): ActiveChannelsRemoteMediator

    @Binds
    fun provideActiveChannelsReducer(impl: ActiveChannelsReducerImpl): ActiveChannelsReducer

    /**
     * This one state manager instance fills both the monitor and the publisher role wherever it is
     * injected.
     */
    @Binds
    fun provideActiveChannelsStateManager(impl: ActiveChannelsStateManagerImpl): ActiveChannelsStateManager

    @Binds
    fun provideActiveChannelsSourceFactory(impl: ActiveChannelsSourceFactoryImpl): ActiveChannelsSourceFactory
}
