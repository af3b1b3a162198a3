/*
 * Maps each interface the feature injects to its concrete implementation, covering presenters, the
 * processor, validators, the places interactor and the shared domain holders. Several
 * implementations are bound under two interfaces each, and their classes are @Singleton. Within
 * one component, a publisher and its matching monitor, or a setter and its matching provider,
 * therefore resolve to the same object. That shared object is what carries data from the side that
 * writes to the side that reads.
 */
package com.gartatro.android.location_channel.impl.di

import com.gartatro.android.core_new.domain.location.PlacesInteractor
import com.gartatro.android.core_new.domain.location.impl.PlacesInteractorImpl
import com.gartatro.android.location_channel.CreateLocationChannelConfigProvider
import com.gartatro.android.location_channel.CreateLocationChannelConfigSetter
import com.gartatro.android.location_channel.LocationChannelProcessor
import com.gartatro.android.location_channel.impl.LocationChannelProcessorImpl
import com.gartatro.android.location_channel.impl.domain.LocationChannelBoundsMonitor
import com.gartatro.android.location_channel.impl.domain.LocationChannelBoundsPublisher
import com.gartatro.android.location_channel.impl.domain.LocationChannelResultMonitor
import com.gartatro.android.location_channel.impl.domain.LocationChannelResultPublisher
import com.gartatro.android.location_channel.impl.domain.impl.LocationChannelBoundsInteractorImpl
import com.gartatro.android.location_channel.impl.domain.impl.LocationChannelConfigHolderImpl
import com.gartatro.android.location_channel.impl.domain.impl.LocationChannelResultInteractorImpl
import com.gartatro.android.location_channel.impl.ui.create.CreateLocationChannelPresenter
import com.gartatro.android.location_channel.impl.ui.create.CreateLocationPresenter
import com.gartatro.android.location_channel.impl.ui.create.presenter.CreateLocationChannelPresenterImpl
import com.gartatro.android.location_channel.impl.ui.create.presenter.CreateLocationPresenterImpl
import com.gartatro.android.location_channel.impl.ui.delegates.LocationChannelDataValidator
import com.gartatro.android.location_channel.impl.ui.delegates.LocationChannelDataValidatorImpl
import com.gartatro.android.location_channel.impl.ui.delegates.LocationChannelDataValidatorPresenterDelegate
import com.gartatro.android.location_channel.impl.ui.delegates.LocationChannelDataValidatorPresenterDelegateImpl
import com.gartatro.android.location_channel.impl.ui.map.LocationChannelMapPresenter
import com.gartatro.android.location_channel.impl.ui.map.presenter.LocationChannelMapPresenterImpl
import dagger.Binds
import dagger.Module

@Module
interface LocationChannelModule {

    /**
     * Binds the activity-level creation presenter under the name this method has.
     */
    @Binds
    fun provideLocationEditActivityPresenter(
        locationChannelEditPresenter: CreateLocationChannelPresenterImpl
    ): CreateLocationChannelPresenter

    /**
     * Binds the fragment-level creation presenter.
     */
    @Binds
    fun provideLocationChannelEditPresenter(
        locationChannelEditPresenter: CreateLocationPresenterImpl
    ): CreateLocationPresenter

    @Binds
    fun provideLocationChannelMapPresenter(
        locationChannelMapPresenter: LocationChannelMapPresenterImpl
    ): LocationChannelMapPresenter

    /**
     * Any injection of LocationChannelProcessor receives LocationChannelProcessorImpl.
     */
    @Binds
    fun provideLocationChannelProcessor(locationChannelProcessor: LocationChannelProcessorImpl): LocationChannelProcessor

    /**
     * Together with the next binding, this points at the one singleton bounds interactor, so
     * bounds published here reach every observer of LocationChannelBoundsMonitor.
     */
    @Binds
    fun provideLocationChannelBoundsPublisher(
        locationChannelBoundsInteractor: LocationChannelBoundsInteractorImpl
    ): LocationChannelBoundsPublisher

    /**
     * This is the reading side of the same singleton bound just above.
     */
    @Binds
    fun provideLocationChannelBoundsMonitor(
        locationChannelBoundsInteractor: LocationChannelBoundsInteractorImpl
    ): LocationChannelBoundsMonitor

    /**
     * Together with the next binding, this shares one singleton config holder, so a value passed
     * to the setter is what the provider returns.
     */
    @Binds
    fun provideLocationChannelConfigProvider(
        locationChannelConfigHolderImpl: LocationChannelConfigHolderImpl
    ): CreateLocationChannelConfigProvider

    /**
     * This is the writing side of the config holder bound just above.
     */
    @Binds
    fun provideLocationChannelConfigSetter(
        locationChannelConfigHolderImpl: LocationChannelConfigHolderImpl
    ): CreateLocationChannelConfigSetter

    /**
     * Together with the next binding, this shares one singleton result interactor, so a published
     * result reaches every monitor subscriber.
     */
    @Binds
    fun provideLocationChannelResultPublisher(
        locationChannelResultMonitor: LocationChannelResultInteractorImpl
    ): LocationChannelResultPublisher

    /**
     * This is the observing side of the result interactor bound just above.
     */
    @Binds
    fun provideLocationChannelResultMonitor(
        locationChannelResultMonitor: LocationChannelResultInteractorImpl
    ): LocationChannelResultMonitor

    /**
     * Supplies the core places interactor implementation to this feature's graph.
     */
    @Binds
    fun providePlacesInteractor(placesInteractor: PlacesInteractorImpl): PlacesInteractor

    /**
     * Binds the validator that checks location channel data.
     */
    @Binds
    fun provideLocationDataValidator(impl: LocationChannelDataValidatorImpl): LocationChannelDataValidator

    /**
     * Binds the presenter-side delegate that applies that validation.
     */
    @Binds
    fun provideLocationDataValidatorPresenterDelegate(impl: LocationChannelDataValidatorPresenterDelegateImpl)
            : LocationChannelDataValidatorPresenterDelegate
}
