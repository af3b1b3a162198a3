/*
 * Binds ExploreContentInfoDataSource to ExploreContentInfoDataSourceImpl, so injecting the
 * interface yields that implementation.
 */
package com.gartatro.android.app.di

import com.gartatro.android.app.features.explore.data.ExploreContentInfoDataSource
import com.gartatro.android.app.features.explore.data.ExploreContentInfoDataSourceImpl

import dagger.Binds
import dagger.Module

@Module
interface DataSourceModule {
    @Binds
    fun provideExploreContentInfoDataSource(impl: ExploreContentInfoDataSourceImpl): ExploreContentInfoDataSource
}
