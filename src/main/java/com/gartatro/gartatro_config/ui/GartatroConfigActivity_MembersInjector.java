/*
 * Fills the presenter field of a GartatroConfigActivity that already exists, using field injection
 * instead of constructor arguments. injectMembers() fetches one presenter from the provider and
 * hands it to injectPresenter().
 */
package com.gartatro.gartatro_config.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GartatroConfigActivity_MembersInjector implements MembersInjector<GartatroConfigActivity> {
  private final Provider<GartatroConfigPresenter> presenterProvider;

  public GartatroConfigActivity_MembersInjector(Provider<GartatroConfigPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GartatroConfigActivity> create(
      Provider<GartatroConfigPresenter> presenterProvider) {
    return new GartatroConfigActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GartatroConfigActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(GartatroConfigActivity instance,
      GartatroConfigPresenter presenter) {
    // This is a direct field write, so presenter must be visible from this package. Each
    // injectMembers call overwrites any earlier value.
    instance.presenter = presenter;
  }
}
