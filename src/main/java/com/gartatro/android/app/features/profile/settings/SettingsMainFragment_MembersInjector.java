/*
 * Fills the GartatroConfigUiInteractor field of SettingsMainFragment from a Dagger provider,
 * because the Android framework instantiates fragments and they have no injectable constructor.
 */
package com.gartatro.android.app.features.profile.settings;

import com.gartatro.gartatro_config.GartatroConfigUiInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the fragment's gartatroConfigUiInteractor field directly, so that field must stay
 * accessible from this package. It stays unset until injectMembers runs.
 */
public final class SettingsMainFragment_MembersInjector implements MembersInjector<SettingsMainFragment> {
  /**
   * Kept unresolved until injectMembers, so creating this injector does not yet obtain an
   * interactor.
   */
  private final Provider<GartatroConfigUiInteractor> gartatroConfigUiInteractorProvider;

  public SettingsMainFragment_MembersInjector(
      Provider<GartatroConfigUiInteractor> gartatroConfigUiInteractorProvider) {
    this.gartatroConfigUiInteractorProvider = gartatroConfigUiInteractorProvider;
  }

  public static MembersInjector<SettingsMainFragment> create(
      Provider<GartatroConfigUiInteractor> gartatroConfigUiInteractorProvider) {
    return new SettingsMainFragment_MembersInjector(gartatroConfigUiInteractorProvider);
  }

  @Override
  public void injectMembers(SettingsMainFragment instance) {
    injectGartatroConfigUiInteractor(instance, gartatroConfigUiInteractorProvider.get());
  }

  /**
   * Takes the value directly, which allows the assignment to happen without any provider.
   */
  public static void injectGartatroConfigUiInteractor(SettingsMainFragment instance,
      GartatroConfigUiInteractor gartatroConfigUiInteractor) {
    instance.gartatroConfigUiInteractor = gartatroConfigUiInteractor;
  }
}
