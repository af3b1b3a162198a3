/*
 * Creates LocationSuggestionsPresenterDelegateImpl objects from four injected providers:
 * interactor, suggestions repository, view content builder and schedulers. Unlike the search
 * presenter factory, it takes no call-time argument and implements the injection Factory
 * interface, so the container can call get directly. The providers are captured once at
 * construction, and every get asks each of them for a value again. Whether delegates share
 * collaborators thus depends on the scopes of those bindings.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.suggestions;

import com.gartatro.android.app.features.posting_new.posting_ui.data.LocationSuggestionsRepository;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.LocationPickerInteractor;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.suggestions.ui.LocationSuggestionsViewContentBuilder;
import com.gartatro.android.common.rx.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationSuggestionsPresenterDelegateImpl_Factory implements Factory<LocationSuggestionsPresenterDelegateImpl> {
  /**
   * None of the four providers is read until get runs, so building this factory triggers no
   * dependency creation.
   */
  private final Provider<LocationPickerInteractor> interactorProvider;

  private final Provider<LocationSuggestionsRepository> locationSuggestionsRepositoryProvider;

  private final Provider<LocationSuggestionsViewContentBuilder> locationSuggestionsViewContentBuilderProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public LocationSuggestionsPresenterDelegateImpl_Factory(
      Provider<LocationPickerInteractor> interactorProvider,
      Provider<LocationSuggestionsRepository> locationSuggestionsRepositoryProvider,
      Provider<LocationSuggestionsViewContentBuilder> locationSuggestionsViewContentBuilderProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.interactorProvider = interactorProvider;
    this.locationSuggestionsRepositoryProvider = locationSuggestionsRepositoryProvider;
    this.locationSuggestionsViewContentBuilderProvider = locationSuggestionsViewContentBuilderProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Resolves the providers in the order interactor, repository, content builder, schedulers, then
   * hands them to newInstance. A new delegate results every time.
   */
  @Override
  public LocationSuggestionsPresenterDelegateImpl get() {
    return newInstance(interactorProvider.get(), locationSuggestionsRepositoryProvider.get(), locationSuggestionsViewContentBuilderProvider.get(), schedulersProvider.get());
  }

  /**
   * Static counterpart to the constructor for wiring the graph; it stores the providers as given
   * without checking them.
   */
  public static LocationSuggestionsPresenterDelegateImpl_Factory create(
      Provider<LocationPickerInteractor> interactorProvider,
      Provider<LocationSuggestionsRepository> locationSuggestionsRepositoryProvider,
      Provider<LocationSuggestionsViewContentBuilder> locationSuggestionsViewContentBuilderProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new LocationSuggestionsPresenterDelegateImpl_Factory(interactorProvider, locationSuggestionsRepositoryProvider, locationSuggestionsViewContentBuilderProvider, schedulersProvider);
  }

  /**
   * Single point where the delegate constructor is called, so its argument order must follow that
   * constructor if its parameters change.
   */
  public static LocationSuggestionsPresenterDelegateImpl newInstance(
      LocationPickerInteractor interactor,
      LocationSuggestionsRepository locationSuggestionsRepository,
      LocationSuggestionsViewContentBuilder locationSuggestionsViewContentBuilder,
      SchedulersProvider schedulersProvider) {
    return new LocationSuggestionsPresenterDelegateImpl(interactor, locationSuggestionsRepository, locationSuggestionsViewContentBuilder, schedulersProvider);
  }
}
