/*
 * Creates PersonalProfileDataRepositoryImpl for Dagger from a single UserAPI provider, building a
 * new repository on every get call.
 */
package com.gartatro.android.app.features.profile.repository;

import com.gartatro.android.app.features.profile.api.UserAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalProfileDataRepositoryImpl_Factory implements Factory<PersonalProfileDataRepositoryImpl> {
  private final Provider<UserAPI> serviceProvider;

  public PersonalProfileDataRepositoryImpl_Factory(Provider<UserAPI> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PersonalProfileDataRepositoryImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static PersonalProfileDataRepositoryImpl_Factory create(Provider<UserAPI> serviceProvider) {
    return new PersonalProfileDataRepositoryImpl_Factory(serviceProvider);
  }

  public static PersonalProfileDataRepositoryImpl newInstance(UserAPI service) {
    return new PersonalProfileDataRepositoryImpl(service);
  }
}
