/*
 * Dagger module that binds each hotspot data-holder interface to its implementation, so injection
 * sites ask only for the interface. Each @Binds method maps one implementation type to one
 * interface and has no body; Dagger generates the wiring from these declarations.
 */
package com.gartatro.android.app.features.map.data_holder.hotspots.di

import com.gartatro.android.app.features.map.data_holder.hotspots.HotspotsLocalMediator
import com.gartatro.android.app.features.map.data_holder.hotspots.HotspotsMediatorResultReducer
import com.gartatro.android.app.features.map.data_holder.hotspots.HotspotsReducer
import com.gartatro.android.app.features.map.data_holder.hotspots.HotspotsRemoteMediator
import com.gartatro.android.app.features.map.data_holder.hotspots.HotspotsRepository
import com.gartatro.android.app.features.map.data_holder.hotspots.HotspotsStateManager
import com.gartatro.android.app.features.map.data_holder.hotspots.HotspotsStateManagerImpl
import com.gartatro.android.app.features.map.data_holder.hotspots.impl.HotspotsMediatorResultReducerImpl
import com.gartatro.android.app.features.map.data_holder.hotspots.impl.HotspotsReducerImpl
import com.gartatro.android.app.features.map.data_holder.hotspots.impl.HotspotsSourceFactoryImpl
import com.gartatro.android.app.features.map.data_holder.impl.HotspotsLocalMediatorImpl
import com.gartatro.android.app.features.map.data_holder.impl.HotspotsRemoteMediatorImpl
import com.gartatro.android.app.features.map.repository.HotspotsRepositoryImpl
import com.gartatro.android.app.features.map_domain.domain.HotspotsSourceFactory

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
interface HotspotsDataHolderModule {
    @Binds
    @Singleton
    fun provideHotspotsSourceFactory(impl: HotspotsSourceFactoryImpl): HotspotsSourceFactory

    @Binds
    fun provideHotspotsLocalMediator(impl: HotspotsLocalMediatorImpl): HotspotsLocalMediator

    @Binds
    fun provideHotspotsMediatorResultReducer(impl: HotspotsMediatorResultReducerImpl): HotspotsMediatorResultReducer

    @Binds
    fun provideHotspotsReducer(impl: HotspotsReducerImpl): HotspotsReducer

    @Binds
    fun provideHotspotsRemoteMediator(impl: HotspotsRemoteMediatorImpl): HotspotsRemoteMediator

    @Binds
    fun provideHotspotsRepository(impl: HotspotsRepositoryImpl): HotspotsRepository

    @Binds
    fun provideHotspotsStateManager(impl: HotspotsStateManagerImpl): HotspotsStateManager
}
