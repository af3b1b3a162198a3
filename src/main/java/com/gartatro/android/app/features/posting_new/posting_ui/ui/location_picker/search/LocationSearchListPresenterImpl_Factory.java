/*
 * Builds LocationSearchListPresenterImpl objects where the caller supplies the user's coordinates
 * at call time and the other four collaborators come from injected providers. The providers are
 * stored at construction, and each one is asked for a value again on every get call. Whether two
 * presenters share a collaborator therefore depends on how that provider's binding is scoped. The
 * static newInstance is the single place the presenter constructor is called, with the coordinates
 * first.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.search;

import com.gartatro.android.app.features.posting_new.posting_ui.data.LocationSuggestionsRepository;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.LocationPickerInteractor;
import com.gartatro.android.common.location.Coordinates;
import com.gartatro.android.common.rx.SchedulersProvider;

import javax.inject.Provider;

public final class LocationSearchListPresenterImpl_Factory {
  /**
   * Held as a provider rather than a resolved value, so lookup of the interactor is deferred until
   * a presenter is actually requested.
   */
  private final Provider<LocationPickerInteractor> interactorProvider;

  private final Provider<LocationSuggestionsRepository> locationSuggestionsRepositoryProvider;

  private final Provider<LocationSearchListViewContentBuilder> locationSearchListViewContentBuilderProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public LocationSearchListPresenterImpl_Factory(
      Provider<LocationPickerInteractor> interactorProvider,
      Provider<LocationSuggestionsRepository> locationSuggestionsRepositoryProvider,
      Provider<LocationSearchListViewContentBuilder> locationSearchListViewContentBuilderProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.interactorProvider = interactorProvider;
    this.locationSuggestionsRepositoryProvider = locationSuggestionsRepositoryProvider;
    this.locationSearchListViewContentBuilderProvider = locationSearchListViewContentBuilderProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Pulls one value from every provider on each call and passes the caller's coordinates through
   * unchanged. The coordinates are not stored, so two calls with different locations yield
   * independent presenters.
   */
  public LocationSearchListPresenterImpl get(Coordinates currentUserLocation) {
    return newInstance(currentUserLocation, interactorProvider.get(), locationSuggestionsRepositoryProvider.get(), locationSearchListViewContentBuilderProvider.get(), schedulersProvider.get());
  }

  /**
   * Static equivalent of the constructor: returns a fresh factory wrapping the same four
   * providers, with no checks on them.
   */
  public static LocationSearchListPresenterImpl_Factory create(
      Provider<LocationPickerInteractor> interactorProvider,
      Provider<LocationSuggestionsRepository> locationSuggestionsRepositoryProvider,
      Provider<LocationSearchListViewContentBuilder> locationSearchListViewContentBuilderProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new LocationSearchListPresenterImpl_Factory(interactorProvider, locationSuggestionsRepositoryProvider, locationSearchListViewContentBuilderProvider, schedulersProvider);
  }

  /**
   * Argument order must match the presenter constructor: coordinates, interactor, repository,
   * content builder, schedulers.
   */
  public static LocationSearchListPresenterImpl newInstance(Coordinates currentUserLocation,
      LocationPickerInteractor interactor, LocationSuggestionsRepository locationSuggestionsRepository,
      LocationSearchListViewContentBuilder locationSearchListViewContentBuilder,
      SchedulersProvider schedulersProvider) {
    return new LocationSearchListPresenterImpl(currentUserLocation, interactor, locationSuggestionsRepository, locationSearchListViewContentBuilder, schedulersProvider);
  }
}
