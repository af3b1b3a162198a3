/*
 * Supplies AccountSettingsActivity with an UpdateProfileRepository and a LogoutRepository after
 * the activity object exists, by assigning the activity's fields from two Dagger providers.
 */
package com.gartatro.android.app.features.profile.settings.account;

import com.gartatro.android.app.features.profile.editor.UpdateProfileRepository;
import com.gartatro.android.app.features.welcome.repository.LogoutRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountSettingsActivity_MembersInjector implements MembersInjector<AccountSettingsActivity> {
  /**
   * Both providers stay unresolved until injectMembers, so creating this injector touches neither
   * repository.
   */
  private final Provider<UpdateProfileRepository> updateProfileRepositoryProvider;

  private final Provider<LogoutRepository> logoutRepositoryProvider;

  public AccountSettingsActivity_MembersInjector(
      Provider<UpdateProfileRepository> updateProfileRepositoryProvider,
      Provider<LogoutRepository> logoutRepositoryProvider) {
    this.updateProfileRepositoryProvider = updateProfileRepositoryProvider;
    this.logoutRepositoryProvider = logoutRepositoryProvider;
  }

  public static MembersInjector<AccountSettingsActivity> create(
      Provider<UpdateProfileRepository> updateProfileRepositoryProvider,
      Provider<LogoutRepository> logoutRepositoryProvider) {
    return new AccountSettingsActivity_MembersInjector(updateProfileRepositoryProvider, logoutRepositoryProvider);
  }

  @Override
  public void injectMembers(AccountSettingsActivity instance) {
    injectUpdateProfileRepository(instance, updateProfileRepositoryProvider.get());
    injectLogoutRepository(instance, logoutRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so updateProfileRepository and logoutRepository must stay reachable
   * from this package.
   */
  public static void injectUpdateProfileRepository(AccountSettingsActivity instance,
      UpdateProfileRepository updateProfileRepository) {
    instance.updateProfileRepository = updateProfileRepository;
  }

  public static void injectLogoutRepository(AccountSettingsActivity instance,
      LogoutRepository logoutRepository) {
    instance.logoutRepository = logoutRepository;
  }
}
