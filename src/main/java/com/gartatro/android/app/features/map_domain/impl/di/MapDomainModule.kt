/*
 * Binds each map domain interactor interface to its implementation, scoped Singleton within the
 * component. MapInteractorImpl backs both MapInteractor and FloatingPanelInteractor.
 */
package com.gartatro.android.app.features.map_domain.impl.di

import com.gartatro.android.app.features.map_domain.domain.FloatingPanelInteractor
import com.gartatro.android.app.features.map_domain.domain.MapFiltersInteractor
import com.gartatro.android.app.features.map_domain.domain.MapInteractor
import com.gartatro.android.app.features.map_domain.domain.MapSearchInteractor
import com.gartatro.android.app.features.map_domain.impl.MapFiltersInteractorImpl
import com.gartatro.android.app.features.map_domain.impl.MapInteractorImpl
import com.gartatro.android.app.features.map_domain.impl.MapSearchInteractorImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
interface MapDomainModule {

    @[Binds Singleton]
    fun provideMapInteractor(impl: MapInteractorImpl): MapInteractor

    @[Binds Singleton]
    fun provideMapSearchInteractor(impl: MapSearchInteractorImpl): MapSearchInteractor

    @[Binds Singleton]
    /**
     * Uses the same implementation class as MapInteractor, so changes to MapInteractorImpl affect
     * both interfaces.
     */
    fun provideFloatingPanelInteractor(impl: MapInteractorImpl): FloatingPanelInteractor

    @[Binds Singleton]
    fun provideMapFiltersInteractor(impl: MapFiltersInteractorImpl): MapFiltersInteractor
}
