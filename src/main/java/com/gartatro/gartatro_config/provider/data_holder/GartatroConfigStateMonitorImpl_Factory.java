/*
 * Builds GartatroConfigStateMonitorImpl from a Firebase Remote Config repository, the shared-prefs
 * repository and a schedulers provider. The same shared-prefs repository type also feeds
 * GartatroConfigDataLocalMediatorImpl_Factory. Whether the monitor and the mediator see one
 * repository object therefore depends on how that provider is scoped. Each get() resolves all
 * three providers afresh and delegates to newInstance().
 */
package com.gartatro.gartatro_config.provider.data_holder;

import com.gartatro.android.common.rx.SchedulersProvider;
import com.gartatro.gartatro_config.provider.impl.repository.FirebaseRemoteConfigRepository;
import com.gartatro.gartatro_config.provider.impl.repository.GartatroConfigSharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GartatroConfigStateMonitorImpl_Factory implements Factory<GartatroConfigStateMonitorImpl> {
  private final Provider<FirebaseRemoteConfigRepository> firebaseRemoteConfigRepositoryProvider;

  private final Provider<GartatroConfigSharedPrefs> sharedPrefsLocalRepositoryProvider;

  /**
   * Despite the name, this is a Provider of SchedulersProvider, so get() yields the
   * SchedulersProvider object itself rather than any scheduler.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  public GartatroConfigStateMonitorImpl_Factory(
      Provider<FirebaseRemoteConfigRepository> firebaseRemoteConfigRepositoryProvider,
      Provider<GartatroConfigSharedPrefs> sharedPrefsLocalRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.firebaseRemoteConfigRepositoryProvider = firebaseRemoteConfigRepositoryProvider;
    this.sharedPrefsLocalRepositoryProvider = sharedPrefsLocalRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public GartatroConfigStateMonitorImpl get() {
    return newInstance(firebaseRemoteConfigRepositoryProvider.get(), sharedPrefsLocalRepositoryProvider.get(), schedulersProvider.get());
  }

  public static GartatroConfigStateMonitorImpl_Factory create(
      Provider<FirebaseRemoteConfigRepository> firebaseRemoteConfigRepositoryProvider,
      Provider<GartatroConfigSharedPrefs> sharedPrefsLocalRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new GartatroConfigStateMonitorImpl_Factory(firebaseRemoteConfigRepositoryProvider, sharedPrefsLocalRepositoryProvider, schedulersProvider);
  }

  /**
   * Builds the monitor from objects that already exist, with no Provider involved. The argument
   * order is remote repository, local repository, then schedulers provider.
   */
  public static GartatroConfigStateMonitorImpl newInstance(
      FirebaseRemoteConfigRepository firebaseRemoteConfigRepository,
      GartatroConfigSharedPrefs sharedPrefsLocalRepository, SchedulersProvider schedulersProvider) {
    return new GartatroConfigStateMonitorImpl(firebaseRemoteConfigRepository, sharedPrefsLocalRepository, schedulersProvider);
  }
}
