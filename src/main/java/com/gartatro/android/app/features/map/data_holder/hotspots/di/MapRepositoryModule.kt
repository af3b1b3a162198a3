/*
 * Dagger module binding the current-location interactor and the app permission request manager
 * interfaces to their implementations.
 */
package com.gartatro.android.app.features.map.data_holder.hotspots.di

import com.gartatro.android.app.features.map.repository.CurrentLocationInteractorImpl
import com.gartatro.android.app.features.map_ui.data.CurrentLocationInteractor
import com.gartatro.android.app.permissions.impl.PermissionRequestAppManagerImpl
import com.gartatro.android.common.permissions.PermissionRequestAppManager

import dagger.Binds
import dagger.Module

@Module
interface MapRepositoryModule {
    @Binds
    fun provideCurrentLocationInteractor(impl: CurrentLocationInteractorImpl): CurrentLocationInteractor

    /**
     * Unscoped here, so any scope comes from the implementation class.
     */
    @Binds
    fun providePermissionRequestAppManager(impl: PermissionRequestAppManagerImpl): PermissionRequestAppManager
}
