/*
 * Builds UserInfoRepositoryImpl objects from four dependencies: UserInfoSharedPreferences,
 * ForeignProfileByNameRepository, ForeignProfileByIdRepository and PersonalProfileDataRepository.
 * The constructor stores one provider per dependency. get asks each provider for an instance and
 * passes the four to newInstance, which calls the constructor. create is the static entry point
 * for assembling the factory from providers.
 */
package com.gartatro.android.app.features.comments.data.impl;

import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferences;
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.ForeignProfileByIdRepository;
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.ForeignProfileByNameRepository;
import com.gartatro.android.app.features.profile.repository.PersonalProfileDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoRepositoryImpl_Factory implements Factory<UserInfoRepositoryImpl> {
  /**
   * One provider is kept per constructor dependency, and none of them is resolved until get runs.
   */
  private final Provider<UserInfoSharedPreferences> sharedPreferencesProvider;

  private final Provider<ForeignProfileByNameRepository> foreignProfileByNameRepositoryProvider;

  private final Provider<ForeignProfileByIdRepository> foreignProfileByIdRepositoryProvider;

  private final Provider<PersonalProfileDataRepository> personalProfileDataRepositoryProvider;

  public UserInfoRepositoryImpl_Factory(
      Provider<UserInfoSharedPreferences> sharedPreferencesProvider,
      Provider<ForeignProfileByNameRepository> foreignProfileByNameRepositoryProvider,
      Provider<ForeignProfileByIdRepository> foreignProfileByIdRepositoryProvider,
      Provider<PersonalProfileDataRepository> personalProfileDataRepositoryProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.foreignProfileByNameRepositoryProvider = foreignProfileByNameRepositoryProvider;
    this.foreignProfileByIdRepositoryProvider = foreignProfileByIdRepositoryProvider;
    this.personalProfileDataRepositoryProvider = personalProfileDataRepositoryProvider;
  }

  @Override
  public UserInfoRepositoryImpl get() {
    // The providers are called left to right in constructor order, once per get. Each object
    // passed in is whatever its provider returns at that moment, and this factory caches nothing.
    return newInstance(sharedPreferencesProvider.get(), foreignProfileByNameRepositoryProvider.get(), foreignProfileByIdRepositoryProvider.get(), personalProfileDataRepositoryProvider.get());
  }

  public static UserInfoRepositoryImpl_Factory create(
      Provider<UserInfoSharedPreferences> sharedPreferencesProvider,
      Provider<ForeignProfileByNameRepository> foreignProfileByNameRepositoryProvider,
      Provider<ForeignProfileByIdRepository> foreignProfileByIdRepositoryProvider,
      Provider<PersonalProfileDataRepository> personalProfileDataRepositoryProvider) {
    return new UserInfoRepositoryImpl_Factory(sharedPreferencesProvider, foreignProfileByNameRepositoryProvider, foreignProfileByIdRepositoryProvider, personalProfileDataRepositoryProvider);
  }

  /**
   * The parameter order mirrors the UserInfoRepositoryImpl constructor. A change to that
   * constructor's parameters needs the same change here and in get.
   */
  public static UserInfoRepositoryImpl newInstance(UserInfoSharedPreferences sharedPreferences,
      ForeignProfileByNameRepository foreignProfileByNameRepository,
      ForeignProfileByIdRepository foreignProfileByIdRepository,
      PersonalProfileDataRepository personalProfileDataRepository) {
    return new UserInfoRepositoryImpl(sharedPreferences, foreignProfileByNameRepository, foreignProfileByIdRepository, personalProfileDataRepository);
  }
}
