/*
 * Supplies SettingsNotificationManagerImpl objects built from a profile update repository and a
 * settings notification repository. Each get() draws one value from both stored providers and
 * forwards them, update repository first, to newInstance, which just invokes the constructor, so
 * no instance is reused between calls. create() builds a factory around the two providers.
 */
package com.gartatro.android.app.features.profile.settings.notifications.data;

import com.gartatro.android.app.features.profile.editor.UpdateProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsNotificationManagerImpl_Factory implements Factory<SettingsNotificationManagerImpl> {
  private final Provider<UpdateProfileRepository> updateProfileRepositoryProvider;

  private final Provider<SettingsNotificationRepository> settingsNotificationRepositoryProvider;

  public SettingsNotificationManagerImpl_Factory(
      Provider<UpdateProfileRepository> updateProfileRepositoryProvider,
      Provider<SettingsNotificationRepository> settingsNotificationRepositoryProvider) {
    this.updateProfileRepositoryProvider = updateProfileRepositoryProvider;
    this.settingsNotificationRepositoryProvider = settingsNotificationRepositoryProvider;
  }

  @Override
  public SettingsNotificationManagerImpl get() {
    // The argument order must match newInstance and the constructor. The two parameters have
    // different types, so swapping them fails type checking instead of silently mixing them up.
    return newInstance(updateProfileRepositoryProvider.get(), settingsNotificationRepositoryProvider.get());
  }

  public static SettingsNotificationManagerImpl_Factory create(
      Provider<UpdateProfileRepository> updateProfileRepositoryProvider,
      Provider<SettingsNotificationRepository> settingsNotificationRepositoryProvider) {
    return new SettingsNotificationManagerImpl_Factory(updateProfileRepositoryProvider, settingsNotificationRepositoryProvider);
  }

  public static SettingsNotificationManagerImpl newInstance(
      UpdateProfileRepository updateProfileRepository,
      SettingsNotificationRepository settingsNotificationRepository) {
    return new SettingsNotificationManagerImpl(updateProfileRepository, settingsNotificationRepository);
  }
}
