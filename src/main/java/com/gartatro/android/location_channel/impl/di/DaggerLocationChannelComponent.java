/*
 * Wires the location-channel feature: it holds the object graph that builds the channel processor
 * and injects presenters into the create, map and edit-name screens and the create activity. The
 * Builder requires a LocationChannelDependencies object and accepts an optional module. The
 * constructor stores both, and initialize() builds the provider chains once. The result
 * interactor, config holder, bounds interactor and places interactor are wrapped in DoubleCheck,
 * so within one component instance every presenter and processor that asks for one of them gets
 * the same object. Presenters are built anew on every inject call, and outside services are read
 * from the dependencies object and null-checked on each read.
 */
package com.gartatro.android.location_channel.impl.di;

import com.gartatro.android.core_new.domain.location.data.PlacesRepository;
import com.gartatro.android.core_new.domain.location.impl.PlacesInteractorImpl;
import com.gartatro.android.core_new.domain.location.impl.PlacesInteractorImpl_Factory;
import com.gartatro.android.location_channel.LocationChannelDependencies;
import com.gartatro.android.location_channel.LocationChannelProcessor;
import com.gartatro.android.location_channel.data.UpdateLocationChannelRepository;
import com.gartatro.android.location_channel.impl.LocationChannelProcessorImpl;
import com.gartatro.android.location_channel.impl.domain.impl.LocationChannelBoundsInteractorImpl;
import com.gartatro.android.location_channel.impl.domain.impl.LocationChannelBoundsInteractorImpl_Factory;
import com.gartatro.android.location_channel.impl.domain.impl.LocationChannelConfigHolderImpl;
import com.gartatro.android.location_channel.impl.domain.impl.LocationChannelConfigHolderImpl_Factory;
import com.gartatro.android.location_channel.impl.domain.impl.LocationChannelResultInteractorImpl;
import com.gartatro.android.location_channel.impl.domain.impl.LocationChannelResultInteractorImpl_Factory;
import com.gartatro.android.location_channel.impl.ui.create.presenter.CreateLocationChannelPresenterImpl;
import com.gartatro.android.location_channel.impl.ui.create.presenter.CreateLocationPresenterImpl;
import com.gartatro.android.location_channel.impl.ui.create.view.CreateLocationChannelActivity;
import com.gartatro.android.location_channel.impl.ui.create.view.CreateLocationChannelActivity_MembersInjector;
import com.gartatro.android.location_channel.impl.ui.create.view.CreateLocationFragment;
import com.gartatro.android.location_channel.impl.ui.create.view.CreateLocationFragment_MembersInjector;
import com.gartatro.android.location_channel.impl.ui.delegates.LocationChannelDataValidatorImpl;
import com.gartatro.android.location_channel.impl.ui.delegates.LocationChannelDataValidatorImpl_Factory;
import com.gartatro.android.location_channel.impl.ui.delegates.LocationChannelDataValidatorPresenterDelegateImpl;
import com.gartatro.android.location_channel.impl.ui.delegates.LocationChannelDataValidatorPresenterDelegateImpl_Factory;
import com.gartatro.android.location_channel.impl.ui.edit.EditLocationNamePresenterFactory;
import com.gartatro.android.location_channel.impl.ui.edit.presenter.EditLocationNamePresenterImpl;
import com.gartatro.android.location_channel.impl.ui.edit.presenter.EditLocationNamePresenterImpl_Factory;
import com.gartatro.android.location_channel.impl.ui.edit.presenter.EditLocationNamePresenterImpl_Factory_Impl;
import com.gartatro.android.location_channel.impl.ui.edit.view.EditLocationLocationNameDialog;
import com.gartatro.android.location_channel.impl.ui.edit.view.EditLocationLocationNameDialog_MembersInjector;
import com.gartatro.android.location_channel.impl.ui.map.presenter.LocationChannelMapPresenterImpl;
import com.gartatro.android.location_channel.impl.ui.map.view.LocationChannelMapFragment;
import com.gartatro.android.location_channel.impl.ui.map.view.LocationChannelMapFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLocationChannelComponent extends LocationChannelComponent {
  /**
   * Memoized in initialize(). The same instance goes to the processor, the create-location
   * presenter, the create-channel activity presenter and the edit-name presenter chain.
   */
  private Provider<LocationChannelResultInteractorImpl> locationChannelResultInteractorImplProvider;

  /**
   * A single shared instance, passed both to each processor and to each map presenter.
   */
  private Provider<LocationChannelConfigHolderImpl> locationChannelConfigHolderImplProvider;

  /**
   * A single shared instance, used by both the create-location presenter and the map presenter, so
   * both work on the same object.
   */
  private Provider<LocationChannelBoundsInteractorImpl> locationChannelBoundsInteractorImplProvider;

  /**
   * Reads the places repository from the dependencies each time get() is called. Its only consumer
   * here is the memoized places interactor provider.
   */
  private Provider<PlacesRepository> getPlacesRepositoryProvider;

  private Provider<PlacesInteractorImpl> placesInteractorImplProvider;

  /**
   * Not memoized, so each get() reads the repository from the dependencies object again.
   */
  private Provider<UpdateLocationChannelRepository> getUpdateLocationChannelRepositoryProvider;

  private Provider<LocationChannelDataValidatorPresenterDelegateImpl> locationChannelDataValidatorPresenterDelegateImplProvider;

  /**
   * Chained onto the presenter factory below. The only consumer is
   * editLocationNamePresenterFactory(), which passes each value to the module.
   */
  private Provider<EditLocationNamePresenterImpl.Factory> factoryProvider;

  private EditLocationNamePresenterImpl_Factory editLocationNamePresenterImplProvider;

  /**
   * Kept as a field because every edit-name dialog injection resolves the presenter factory
   * through this module.
   */
  private final LocationChannelFactoryModule locationChannelFactoryModule;

  /**
   * The source of every external service. Getters are called only when a dependent object is
   * built, so a getter that returns null fails at that point rather than when the component is
   * created.
   */
  private final LocationChannelDependencies locationChannelDependencies;

  private final DaggerLocationChannelComponent locationChannelComponent = this;

  /**
   * Private: instances come only from Builder.build(), which has already rejected a missing
   * dependencies object.
   */
  private DaggerLocationChannelComponent(
      LocationChannelFactoryModule locationChannelFactoryModuleParam,
      LocationChannelDependencies locationChannelDependenciesParam) {
    this.locationChannelDependencies = locationChannelDependenciesParam;
    this.locationChannelFactoryModule = locationChannelFactoryModuleParam;
    // Runs last, so all provider fields are set before any public method of the component can be
    // called.
    initialize(locationChannelFactoryModuleParam, locationChannelDependenciesParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private LocationChannelProcessorImpl locationChannelProcessorImpl() {
    // Returns a new processor per call, but its result interactor and config holder come from
    // memoized providers, so all processors from this component share them. The update bus and
    // navigator are read from the dependencies again on each call, and a null from either throws
    // NullPointerException.
    return new LocationChannelProcessorImpl(locationChannelResultInteractorImplProvider.get(), locationChannelConfigHolderImplProvider.get(), Preconditions.checkNotNullFromComponent(locationChannelDependencies.getChannelsUpdateBus()), Preconditions.checkNotNullFromComponent(locationChannelDependencies.getActivityNavigator()));
  }

  private LocationChannelDataValidatorPresenterDelegateImpl locationChannelDataValidatorPresenterDelegateImpl(
      ) {
    // Built directly rather than through the delegate provider, so each create-location presenter
    // gets its own delegate and validator objects.
    return new LocationChannelDataValidatorPresenterDelegateImpl(new LocationChannelDataValidatorImpl());
  }

  private CreateLocationPresenterImpl createLocationPresenterImpl() {
    // Arguments must follow the constructor's order: bounds interactor, places interactor, create
    // repository, result interactor, validator delegate, then a separate validator. Only the
    // first, second and fourth are shared across this component.
    return new CreateLocationPresenterImpl(locationChannelBoundsInteractorImplProvider.get(), placesInteractorImplProvider.get(), Preconditions.checkNotNullFromComponent(locationChannelDependencies.getCreateLocationChannelRepository()), locationChannelResultInteractorImplProvider.get(), locationChannelDataValidatorPresenterDelegateImpl(), new LocationChannelDataValidatorImpl());
  }

  private LocationChannelMapPresenterImpl locationChannelMapPresenterImpl() {
    // Shares the bounds interactor with create-location presenters and the config holder with the
    // processor. The other three services come straight from the dependencies, each null-checked
    // on every call.
    return new LocationChannelMapPresenterImpl(Preconditions.checkNotNullFromComponent(locationChannelDependencies.getPostGeoInfoRepository()), locationChannelBoundsInteractorImplProvider.get(), locationChannelConfigHolderImplProvider.get(), Preconditions.checkNotNullFromComponent(locationChannelDependencies.getPermissionRequestManagerProvider()), Preconditions.checkNotNullFromComponent(locationChannelDependencies.getLocationInteractor()));
  }

  private CreateLocationChannelPresenterImpl createLocationChannelPresenterImpl() {
    // Takes the shared result interactor, the same one the processor and the other presenters of
    // this component use.
    return new CreateLocationChannelPresenterImpl(locationChannelResultInteractorImplProvider.get());
  }

  private EditLocationNamePresenterFactory editLocationNamePresenterFactory() {
    // Passes a value taken from factoryProvider to the module's provide method. A null result from
    // the module throws NullPointerException inside the static helper.
    return LocationChannelFactoryModule_ProvideEditLocationNamePresenterFactoryFactory.provideEditLocationNamePresenterFactory(locationChannelFactoryModule, factoryProvider.get());
  }

  /**
   * Order matters in this method: each factory keeps the provider references passed to it at
   * creation, so a provider field must be assigned before any factory that uses it is created, or
   * that factory would hold null.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(LocationChannelFactoryModule locationChannelFactoryModuleParam,
      final LocationChannelDependencies locationChannelDependenciesParam) {
    // DoubleCheck makes each of these three one instance per component, created on first get() and
    // safe to request from several threads.
    this.locationChannelResultInteractorImplProvider = DoubleCheck.provider(LocationChannelResultInteractorImpl_Factory.create());
    this.locationChannelConfigHolderImplProvider = DoubleCheck.provider(LocationChannelConfigHolderImpl_Factory.create());
    this.locationChannelBoundsInteractorImplProvider = DoubleCheck.provider(LocationChannelBoundsInteractorImpl_Factory.create());
    this.getPlacesRepositoryProvider = new PlacesRepositoryProvider(locationChannelDependenciesParam);
    // Memoized, so one places interactor is shared by all create-location presenters of this
    // component.
    this.placesInteractorImplProvider = DoubleCheck.provider(PlacesInteractorImpl_Factory.create(getPlacesRepositoryProvider));
    this.getUpdateLocationChannelRepositoryProvider = new UpdateLocationChannelRepositoryProvider(locationChannelDependenciesParam);
    // Implementations are bound to their interfaces, so the providers are passed as raw types
    this.locationChannelDataValidatorPresenterDelegateImplProvider = LocationChannelDataValidatorPresenterDelegateImpl_Factory.create((Provider) LocationChannelDataValidatorImpl_Factory.create());
    // Not wrapped in DoubleCheck, so this chain is not memoized at this level. The presenters it
    // feeds still receive the memoized result interactor.
    this.editLocationNamePresenterImplProvider = EditLocationNamePresenterImpl_Factory.create(getUpdateLocationChannelRepositoryProvider, (Provider) locationChannelResultInteractorImplProvider, (Provider) locationChannelDataValidatorPresenterDelegateImplProvider, (Provider) LocationChannelDataValidatorImpl_Factory.create());
    // Wraps the presenter factory above, so it has to be assigned after it.
    this.factoryProvider = EditLocationNamePresenterImpl_Factory_Impl.create(editLocationNamePresenterImplProvider);
  }

  @Override
  public LocationChannelProcessor getLocationChannelProcessor() {
    // Each call builds a new processor object.
    return locationChannelProcessorImpl();
  }

  @Override
  public void inject(CreateLocationFragment fragment) {
    injectCreateLocationFragment(fragment);
  }

  @Override
  public void inject(LocationChannelMapFragment fragment) {
    injectLocationChannelMapFragment(fragment);
  }

  @Override
  public void inject(CreateLocationChannelActivity activity) {
    injectCreateLocationChannelActivity(activity);
  }

  @Override
  public void inject(EditLocationLocationNameDialog dialog) {
    injectEditLocationLocationNameDialog(dialog);
  }

  private CreateLocationFragment injectCreateLocationFragment(CreateLocationFragment instance) {
    // Each injection builds a new presenter, so injecting the same fragment twice hands it a
    // second presenter instance.
    CreateLocationFragment_MembersInjector.injectPresenter(instance, createLocationPresenterImpl());
    return instance;
  }

  private LocationChannelMapFragment injectLocationChannelMapFragment(
      LocationChannelMapFragment instance) {
    // A fresh map presenter per injection, still linked to the rest of the component through the
    // shared bounds interactor and config holder.
    LocationChannelMapFragment_MembersInjector.injectPresenter(instance, locationChannelMapPresenterImpl());
    return instance;
  }

  private CreateLocationChannelActivity injectCreateLocationChannelActivity(
      CreateLocationChannelActivity instance) {
    CreateLocationChannelActivity_MembersInjector.injectCreateLocationChannelPresenter(instance, createLocationChannelPresenterImpl());
    return instance;
  }

  private EditLocationLocationNameDialog injectEditLocationLocationNameDialog(
      EditLocationLocationNameDialog instance) {
    // The dialog receives a presenter factory rather than a presenter, and it is resolved again
    // through the module on each injection.
    EditLocationLocationNameDialog_MembersInjector.injectEditNamePresenterFactory(instance, editLocationNamePresenterFactory());
    return instance;
  }

  /**
   * Collects the module and dependencies. The setters reject null immediately, so a null argument
   * fails at the setter rather than at build().
   */
  public static final class Builder {
    private LocationChannelFactoryModule locationChannelFactoryModule;

    private LocationChannelDependencies locationChannelDependencies;

    private Builder() {
    }

    public Builder locationChannelFactoryModule(
        LocationChannelFactoryModule locationChannelFactoryModule) {
      this.locationChannelFactoryModule = Preconditions.checkNotNull(locationChannelFactoryModule);
      return this;
    }

    public Builder locationChannelDependencies(
        LocationChannelDependencies locationChannelDependencies) {
      this.locationChannelDependencies = Preconditions.checkNotNull(locationChannelDependencies);
      return this;
    }

    public LocationChannelComponent build() {
      // The module is optional and defaults to a new instance when it was not set.
      if (locationChannelFactoryModule == null) {
        this.locationChannelFactoryModule = new LocationChannelFactoryModule();
      }
      // The dependencies object is required: build() throws IllegalStateException if its setter
      // was never called.
      Preconditions.checkBuilderRequirement(locationChannelDependencies, LocationChannelDependencies.class);
      return new DaggerLocationChannelComponent(locationChannelFactoryModule, locationChannelDependencies);
    }
  }

  /**
   * Adapts a dependencies getter into a Provider so that factories can consume it. It has no cache
   * and reads and null-checks the repository again on each get().
   */
  private static final class UpdateLocationChannelRepositoryProvider implements Provider<UpdateLocationChannelRepository> {
    private final LocationChannelDependencies locationChannelDependencies;

    UpdateLocationChannelRepositoryProvider(
        LocationChannelDependencies locationChannelDependencies) {
      this.locationChannelDependencies = locationChannelDependencies;
    }

    @Override
    public UpdateLocationChannelRepository get() {
      return Preconditions.checkNotNullFromComponent(locationChannelDependencies.getUpdateLocationChannelRepository());
    }
  }

  /**
   * The same uncached adapter for the places repository, null-checked on each get().
   */
  private static final class PlacesRepositoryProvider implements Provider<PlacesRepository> {
    private final LocationChannelDependencies locationChannelDependencies;

    PlacesRepositoryProvider(LocationChannelDependencies locationChannelDependencies) {
      this.locationChannelDependencies = locationChannelDependencies;
    }

    @Override
    public PlacesRepository get() {
      return Preconditions.checkNotNullFromComponent(locationChannelDependencies.getPlacesRepository());
    }
  }
}
