/*
 * Assembles CreateLocationPresenterImpl objects from six dependencies: a bounds monitor, a places
 * interactor, a channel-creation repository, a result publisher, a validator presenter delegate
 * and a plain validator. The constructor and create only store the six providers, and nothing is
 * resolved before get runs. Each get pulls one value from every provider and passes them in order
 * to newInstance, which calls the presenter constructor, so every call yields a new presenter.
 */
package com.gartatro.android.location_channel.impl.ui.create.presenter;

import com.gartatro.android.core_new.domain.location.PlacesInteractor;
import com.gartatro.android.location_channel.data.CreateLocationChannelRepository;
import com.gartatro.android.location_channel.impl.domain.LocationChannelBoundsMonitor;
import com.gartatro.android.location_channel.impl.domain.LocationChannelResultPublisher;
import com.gartatro.android.location_channel.impl.ui.delegates.LocationChannelDataValidator;
import com.gartatro.android.location_channel.impl.ui.delegates.LocationChannelDataValidatorPresenterDelegate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateLocationPresenterImpl_Factory implements Factory<CreateLocationPresenterImpl> {

  /**
   * Each field holds a Provider rather than a value, so dependencies are resolved per presenter
   * and may differ between presenters when their bindings are unscoped.
   */
  private final Provider<LocationChannelBoundsMonitor> locationChannelBoundsMonitorProvider;

  private final Provider<PlacesInteractor> placesInteractorProvider;

  private final Provider<CreateLocationChannelRepository> createLocationChannelRepositoryProvider;

  private final Provider<LocationChannelResultPublisher> locationChannelResultPublisherProvider;

  private final Provider<LocationChannelDataValidatorPresenterDelegate> locationChannelDataValidatorPresenterDelegateProvider;

  private final Provider<LocationChannelDataValidator> locationChannelDataValidatorProvider;

  /**
   * The parameter order matches create and newInstance, and because all six types differ, a wrong
   * order fails to compile instead of wiring the wrong objects.
   */
  public CreateLocationPresenterImpl_Factory(
      Provider<LocationChannelBoundsMonitor> locationChannelBoundsMonitorProvider,
      Provider<PlacesInteractor> placesInteractorProvider,
      Provider<CreateLocationChannelRepository> createLocationChannelRepositoryProvider,
      Provider<LocationChannelResultPublisher> locationChannelResultPublisherProvider,
      Provider<LocationChannelDataValidatorPresenterDelegate> locationChannelDataValidatorPresenterDelegateProvider,
      Provider<LocationChannelDataValidator> locationChannelDataValidatorProvider) {
    this.locationChannelBoundsMonitorProvider = locationChannelBoundsMonitorProvider;
    this.placesInteractorProvider = placesInteractorProvider;
    this.createLocationChannelRepositoryProvider = createLocationChannelRepositoryProvider;
    this.locationChannelResultPublisherProvider = locationChannelResultPublisherProvider;
    this.locationChannelDataValidatorPresenterDelegateProvider = locationChannelDataValidatorPresenterDelegateProvider;
    this.locationChannelDataValidatorProvider = locationChannelDataValidatorProvider;
  }

  @Override
  public CreateLocationPresenterImpl get() {
    // Java evaluates the arguments left to right, so if one provider throws, those to its right
    // are never asked and no presenter is built. The delegate and the plain validator are passed
    // separately, and the delegate's own factory takes its own validator provider, so they may
    // share one validator or hold two, depending on the bindings.
    return newInstance(locationChannelBoundsMonitorProvider.get(), placesInteractorProvider.get(), createLocationChannelRepositoryProvider.get(), locationChannelResultPublisherProvider.get(), locationChannelDataValidatorPresenterDelegateProvider.get(), locationChannelDataValidatorProvider.get());
  }

  public static CreateLocationPresenterImpl_Factory create(
      Provider<LocationChannelBoundsMonitor> locationChannelBoundsMonitorProvider,
      Provider<PlacesInteractor> placesInteractorProvider,
      Provider<CreateLocationChannelRepository> createLocationChannelRepositoryProvider,
      Provider<LocationChannelResultPublisher> locationChannelResultPublisherProvider,
      Provider<LocationChannelDataValidatorPresenterDelegate> locationChannelDataValidatorPresenterDelegateProvider,
      Provider<LocationChannelDataValidator> locationChannelDataValidatorProvider) {
    return new CreateLocationPresenterImpl_Factory(locationChannelBoundsMonitorProvider, placesInteractorProvider, createLocationChannelRepositoryProvider, locationChannelResultPublisherProvider, locationChannelDataValidatorPresenterDelegateProvider, locationChannelDataValidatorProvider);
  }

  /**
   * Builds a presenter from values that are already resolved, without any provider, and get
   * funnels through it after resolving the six providers.
   */
  public static CreateLocationPresenterImpl newInstance(
      LocationChannelBoundsMonitor locationChannelBoundsMonitor, PlacesInteractor placesInteractor,
      CreateLocationChannelRepository createLocationChannelRepository,
      LocationChannelResultPublisher locationChannelResultPublisher,
      LocationChannelDataValidatorPresenterDelegate locationChannelDataValidatorPresenterDelegate,
      LocationChannelDataValidator locationChannelDataValidator) {
    return new CreateLocationPresenterImpl(locationChannelBoundsMonitor, placesInteractor, createLocationChannelRepository, locationChannelResultPublisher, locationChannelDataValidatorPresenterDelegate, locationChannelDataValidator);
  }
}
