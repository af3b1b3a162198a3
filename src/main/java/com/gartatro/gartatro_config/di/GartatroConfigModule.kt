/*
 * Wires the config feature's Dagger graph. Interface bindings cover the provider, manager,
 * repositories, presenter, UI interactor and data-holder helpers. Only the data source comes from
 * a @Provides method, and it alone is scoped @Singleton here.
 */
package com.gartatro.gartatro_config.di

import com.gartatro.gartatro_config.GartatroConfigManager
import com.gartatro.gartatro_config.GartatroConfigUiInteractor
import com.gartatro.gartatro_config.provider.GartatroConfigProvider
import com.gartatro.gartatro_config.provider.data_holder.GartatroConfigDataLocalMediator
import com.gartatro.gartatro_config.provider.data_holder.GartatroConfigDataLocalMediatorImpl
import com.gartatro.gartatro_config.provider.data_holder.GartatroConfigDataReducer
import com.gartatro.gartatro_config.provider.data_holder.GartatroConfigDataReducerImpl
import com.gartatro.gartatro_config.provider.data_holder.GartatroConfigDataSource
import com.gartatro.gartatro_config.provider.data_holder.GartatroConfigDataSourceFactory
import com.gartatro.gartatro_config.provider.data_holder.GartatroConfigDataSourceFactoryImpl
import com.gartatro.gartatro_config.provider.data_holder.GartatroConfigStateMonitor
import com.gartatro.gartatro_config.provider.data_holder.GartatroConfigStateMonitorImpl
import com.gartatro.gartatro_config.provider.impl.GartatroConfigManagerImpl
import com.gartatro.gartatro_config.provider.impl.GartatroConfigProviderImpl
import com.gartatro.gartatro_config.provider.impl.repository.FirebaseRemoteConfigRepository
import com.gartatro.gartatro_config.provider.impl.repository.FirebaseRemoteConfigRepositoryImpl
import com.gartatro.gartatro_config.provider.impl.repository.GartatroConfigSharedPrefs
import com.gartatro.gartatro_config.provider.impl.repository.GartatroConfigSharedPrefsImpl
import com.gartatro.gartatro_config.ui.GartatroConfigPresenter
import com.gartatro.gartatro_config.ui.GartatroConfigPresenterImpl
import com.gartatro.gartatro_config.ui.GartatroConfigUiInteractorImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Maps each interface to its implementation. GartatroConfigDataSource alone is built through a
 * factory instead of being bound directly.
 */
@Module
internal interface GartatroConfigModule {

    @Binds
    fun provideGartatroConfigProvider(
        gartatroConfigProvider: GartatroConfigProviderImpl
    ): GartatroConfigProvider

    @Binds
    fun provideGartatroConfigUiInteractor(
        impl: GartatroConfigUiInteractorImpl
    ): GartatroConfigUiInteractor

    /**
     * These bindings carry no scope here, so each injection point may get a fresh instance unless
     * the Impl class declares its own scope.
     */
    @Binds
    fun provideFirebaseRemoteConfigRepository(
        firebaseRemoteConfigRepository: FirebaseRemoteConfigRepositoryImpl
    ): FirebaseRemoteConfigRepository

    @Binds
    fun provideGartatroConfigSharedPrefs(
        gartatroConfigSharedPrefs: GartatroConfigSharedPrefsImpl
    ): GartatroConfigSharedPrefs

    @Binds
    fun provideGartatroConfigManager(
        impl: GartatroConfigManagerImpl
    ): GartatroConfigManager

    @Binds
    fun provideGartatroConfigPresenter(
        impl: GartatroConfigPresenterImpl
    ): GartatroConfigPresenter

    /**
     * The factory is bound so that provideGartatroConfigSource below can receive it; its create
     * call produces the data source.
     */
    @Binds
    fun provideGartatroConfigSourceFactory(
        impl: GartatroConfigDataSourceFactoryImpl
    ): GartatroConfigDataSourceFactory

    @Binds
    fun provideGartatroConfigStateMonitor(
        impl: GartatroConfigStateMonitorImpl
    ): GartatroConfigStateMonitor

    @Binds
    fun provideGartatroConfigDataReducer(
        impl: GartatroConfigDataReducerImpl
    ): GartatroConfigDataReducer

    @Binds
    fun provideGartatroConfigDataLocalMediator(
        impl: GartatroConfigDataLocalMediatorImpl
    ): GartatroConfigDataLocalMediator

    companion object {
        @Singleton
        @Provides
        fun provideGartatroConfigSource(
            factoryData: GartatroConfigDataSourceFactory
        ): GartatroConfigDataSource = factoryData.create()
    }
}
