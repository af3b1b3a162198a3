/*
 * Binds each repository interface to its implementation; @Binds requires abstract methods, hence
 * an interface module.
 */
package com.gartatro.android.app.network.di

import com.gartatro.android.app.network.repositories.MarkFeedAsViewedRepository
import com.gartatro.android.app.network.repositories.MarkFeedAsViewedRepositoryImpl
import com.gartatro.android.app.network.repositories.UnpinChannelRepository
import com.gartatro.android.app.network.repositories.UnpinChannelRepositoryImpl

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
internal interface RepositoriesModule {

    @Binds
    @Singleton
    fun provideMarkFeedAsViewedRepository(impl: MarkFeedAsViewedRepositoryImpl): MarkFeedAsViewedRepository

    @Binds
    @Singleton
    fun provideUnpinChannelRepository(impl: UnpinChannelRepositoryImpl): UnpinChannelRepository
}
