/*
 * Fills a privacy settings activity's presenter field. injectMembers asks the provider for one
 * presenter per call and passes it to the static injectPresenter, which writes the field directly.
 */
package com.gartatro.android.app.features.profile.settings.privacy;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivacySettingsActivity_MembersInjector implements MembersInjector<PrivacySettingsActivity> {
  private final Provider<PrivacySettingsPresenter> presenterProvider;

  public PrivacySettingsActivity_MembersInjector(
      Provider<PrivacySettingsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PrivacySettingsActivity> create(
      Provider<PrivacySettingsPresenter> presenterProvider) {
    return new PrivacySettingsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PrivacySettingsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PrivacySettingsActivity instance,
      PrivacySettingsPresenter presenter) {
    // A plain field write with no null check, so the field must be visible from this package and a
    // null presenter is stored as is.
    instance.presenter = presenter;
  }
}
