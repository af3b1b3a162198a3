/*
 * Builds PersonalUserGroupRepositoryImpl from a UserGroupsAPI that is reached through a Provider.
 * The factory keeps only the provider, so the API object is fetched on each get() call, not when
 * the factory is made.
 */
package com.gartatro.android.app.features.grouplist.repository;

import com.gartatro.android.app.features.profile.api.UserGroupsAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalUserGroupRepositoryImpl_Factory implements Factory<PersonalUserGroupRepositoryImpl> {
  private final Provider<UserGroupsAPI> apiProvider;

  public PersonalUserGroupRepositoryImpl_Factory(Provider<UserGroupsAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PersonalUserGroupRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  public static PersonalUserGroupRepositoryImpl_Factory create(Provider<UserGroupsAPI> apiProvider) {
    return new PersonalUserGroupRepositoryImpl_Factory(apiProvider);
  }

  /**
   * Static path for callers that already hold an API object and skip the provider.
   */
  public static PersonalUserGroupRepositoryImpl newInstance(UserGroupsAPI api) {
    return new PersonalUserGroupRepositoryImpl(api);
  }
}
