/*
 * Builds ChooseLocationPresenterDelegateImpl objects for Dagger from four providers: an
 * interactor, a location picker launcher, a suggestions presenter delegate and a schedulers
 * provider. The constructor and create only store the providers, so building the factory resolves
 * nothing. get() pulls one value from each provider and hands them to newInstance, which is the
 * single place the delegate's constructor is called.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.choose_location_delegate;

import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.domain.LocationPickerLauncher;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.suggestions.LocationSuggestionsPresenterDelegate;
import com.gartatro.android.common.rx.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseLocationPresenterDelegateImpl_Factory implements Factory<ChooseLocationPresenterDelegateImpl> {
  private final Provider<ChooseLocationInteractor> interactorProvider;

  private final Provider<LocationPickerLauncher> locationPickerLauncherProvider;

  private final Provider<LocationSuggestionsPresenterDelegate> locationSuggestionsPresenterDelegateProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public ChooseLocationPresenterDelegateImpl_Factory(
      Provider<ChooseLocationInteractor> interactorProvider,
      Provider<LocationPickerLauncher> locationPickerLauncherProvider,
      Provider<LocationSuggestionsPresenterDelegate> locationSuggestionsPresenterDelegateProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.interactorProvider = interactorProvider;
    this.locationPickerLauncherProvider = locationPickerLauncherProvider;
    this.locationSuggestionsPresenterDelegateProvider = locationSuggestionsPresenterDelegateProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ChooseLocationPresenterDelegateImpl get() {
    // Each call asks every provider again. Whether two delegates share an interactor or launcher
    // therefore depends on how those providers are bound, not on this factory.
    return newInstance(interactorProvider.get(), locationPickerLauncherProvider.get(), locationSuggestionsPresenterDelegateProvider.get(), schedulersProvider.get());
  }

  public static ChooseLocationPresenterDelegateImpl_Factory create(
      Provider<ChooseLocationInteractor> interactorProvider,
      Provider<LocationPickerLauncher> locationPickerLauncherProvider,
      Provider<LocationSuggestionsPresenterDelegate> locationSuggestionsPresenterDelegateProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new ChooseLocationPresenterDelegateImpl_Factory(interactorProvider, locationPickerLauncherProvider, locationSuggestionsPresenterDelegateProvider, schedulersProvider);
  }

  /**
   * This method is static and needs no providers, so a caller that already holds the four
   * dependencies can build a delegate directly. The arguments reach the constructor in the same
   * order they are taken here.
   */
  public static ChooseLocationPresenterDelegateImpl newInstance(
      ChooseLocationInteractor interactor, LocationPickerLauncher locationPickerLauncher,
      LocationSuggestionsPresenterDelegate locationSuggestionsPresenterDelegate,
      SchedulersProvider schedulersProvider) {
    return new ChooseLocationPresenterDelegateImpl(interactor, locationPickerLauncher, locationSuggestionsPresenterDelegate, schedulersProvider);
  }
}
