/*
 * Builds InstallReferrerInteractorImpl objects for Dagger from four providers held in fields. get
 * pulls one value from each provider in a fixed order and passes them to newInstance, which calls
 * the constructor directly. create only wraps the providers and resolves nothing. The factory does
 * no caching, so each get makes a new interactor. In DaggerInstallReferrerComponent it is wrapped
 * by DoubleCheck, and that wrapper is what makes the instance shared.
 */
package com.gartatro.android.install_referrer.impl.domain;

import com.gartatro.android.common.rx.SchedulersProvider;
import com.gartatro.android.install_referrer.data.GooglePlayInstallReferrerRepository;
import com.gartatro.android.install_referrer.data.InstallReferrerDataRepository;
import com.gartatro.android.install_referrer.data.InstallReferrerPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InstallReferrerInteractorImpl_Factory implements Factory<InstallReferrerInteractorImpl> {
  private final Provider<GooglePlayInstallReferrerRepository> googlePlayRepositoryProvider;

  private final Provider<InstallReferrerPreferencesRepository> preferencesRepositoryProvider;

  private final Provider<InstallReferrerDataRepository> dataRepositoryProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public InstallReferrerInteractorImpl_Factory(
      Provider<GooglePlayInstallReferrerRepository> googlePlayRepositoryProvider,
      Provider<InstallReferrerPreferencesRepository> preferencesRepositoryProvider,
      Provider<InstallReferrerDataRepository> dataRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.googlePlayRepositoryProvider = googlePlayRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public InstallReferrerInteractorImpl get() {
    // Providers are queried in argument order: Google Play repository, preferences, data
    // repository, schedulers. An exception from any one stops construction before the constructor
    // runs.
    return newInstance(googlePlayRepositoryProvider.get(), preferencesRepositoryProvider.get(), dataRepositoryProvider.get(), schedulersProvider.get());
  }

  public static InstallReferrerInteractorImpl_Factory create(
      Provider<GooglePlayInstallReferrerRepository> googlePlayRepositoryProvider,
      Provider<InstallReferrerPreferencesRepository> preferencesRepositoryProvider,
      Provider<InstallReferrerDataRepository> dataRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new InstallReferrerInteractorImpl_Factory(googlePlayRepositoryProvider, preferencesRepositoryProvider, dataRepositoryProvider, schedulersProvider);
  }

  // Takes ready values instead of providers, so get and any other caller build the interactor the
  // same way.
  public static InstallReferrerInteractorImpl newInstance(
      GooglePlayInstallReferrerRepository googlePlayRepository,
      InstallReferrerPreferencesRepository preferencesRepository,
      InstallReferrerDataRepository dataRepository, SchedulersProvider schedulersProvider) {
    return new InstallReferrerInteractorImpl(googlePlayRepository, preferencesRepository, dataRepository, schedulersProvider);
  }
}
