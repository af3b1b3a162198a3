/*
 * Provider-based factory for the privacy settings presenter. It holds providers for the user
 * settings manager, the personal profile data repository and the profile update repository. Each
 * get() takes one value from each provider and passes the three to newInstance, which calls the
 * presenter constructor in that same order. create() wraps the constructor, and newInstance serves
 * callers that already hold the values.
 */
package com.gartatro.android.app.features.profile.settings.privacy;

import com.gartatro.android.app.features.profile.editor.UpdateProfileRepository;
import com.gartatro.android.app.features.profile.repository.PersonalProfileDataRepository;
import com.gartatro.android.app.features.user.UserSettingsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivacySettingsPresenterImpl_Factory implements Factory<PrivacySettingsPresenterImpl> {
  private final Provider<UserSettingsManager> userSettingsManagerProvider;

  private final Provider<PersonalProfileDataRepository> personalProfileDataRepositoryProvider;

  private final Provider<UpdateProfileRepository> updateUserProfileRepositoryProvider;

  public PrivacySettingsPresenterImpl_Factory(
      Provider<UserSettingsManager> userSettingsManagerProvider,
      Provider<PersonalProfileDataRepository> personalProfileDataRepositoryProvider,
      Provider<UpdateProfileRepository> updateUserProfileRepositoryProvider) {
    this.userSettingsManagerProvider = userSettingsManagerProvider;
    this.personalProfileDataRepositoryProvider = personalProfileDataRepositoryProvider;
    this.updateUserProfileRepositoryProvider = updateUserProfileRepositoryProvider;
  }

  @Override
  public PrivacySettingsPresenterImpl get() {
    // The providers are asked in declaration order: settings manager, profile data repository,
    // then update repository. Any exception from a provider stops the call before the presenter is
    // built.
    return newInstance(userSettingsManagerProvider.get(), personalProfileDataRepositoryProvider.get(), updateUserProfileRepositoryProvider.get());
  }

  public static PrivacySettingsPresenterImpl_Factory create(
      Provider<UserSettingsManager> userSettingsManagerProvider,
      Provider<PersonalProfileDataRepository> personalProfileDataRepositoryProvider,
      Provider<UpdateProfileRepository> updateUserProfileRepositoryProvider) {
    return new PrivacySettingsPresenterImpl_Factory(userSettingsManagerProvider, personalProfileDataRepositoryProvider, updateUserProfileRepositoryProvider);
  }

  /**
   * The argument order must match the presenter constructor. The first two repositories share no
   * type, so swapping them would fail to compile, but the order is still kept explicit.
   */
  public static PrivacySettingsPresenterImpl newInstance(UserSettingsManager userSettingsManager,
      PersonalProfileDataRepository personalProfileDataRepository,
      UpdateProfileRepository updateUserProfileRepository) {
    return new PrivacySettingsPresenterImpl(userSettingsManager, personalProfileDataRepository, updateUserProfileRepository);
  }
}
