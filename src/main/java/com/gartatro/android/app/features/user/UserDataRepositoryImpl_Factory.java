/*
 * Supplies UserDataRepositoryImpl objects from a single PersonalUserGroupRepository provider.
 * create() or the constructor stores that provider, and each get() resolves it again and passes
 * the result through newInstance() to the constructor, with no caching in between.
 */
package com.gartatro.android.app.features.user;

import com.gartatro.android.app.features.grouplist.repository.PersonalUserGroupRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserDataRepositoryImpl_Factory implements Factory<UserDataRepositoryImpl> {
  private final Provider<PersonalUserGroupRepository> personalUserGroupRepositoryProvider;

  public UserDataRepositoryImpl_Factory(
      Provider<PersonalUserGroupRepository> personalUserGroupRepositoryProvider) {
    this.personalUserGroupRepositoryProvider = personalUserGroupRepositoryProvider;
  }

  @Override
  public UserDataRepositoryImpl get() {
    // The resolved repository goes straight to newInstance() with no null check, and a new
    // UserDataRepositoryImpl is built on every call.
    return newInstance(personalUserGroupRepositoryProvider.get());
  }

  public static UserDataRepositoryImpl_Factory create(
      Provider<PersonalUserGroupRepository> personalUserGroupRepositoryProvider) {
    return new UserDataRepositoryImpl_Factory(personalUserGroupRepositoryProvider);
  }

  public static UserDataRepositoryImpl newInstance(
      PersonalUserGroupRepository personalUserGroupRepository) {
    return new UserDataRepositoryImpl(personalUserGroupRepository);
  }
}
