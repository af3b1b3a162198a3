/*
 * Builds UpdateProfileRepositoryImpl objects around a UserAPI, supplied here through a provider
 * named serviceProvider and passed to the constructor as its only argument.
 */
package com.gartatro.android.app.features.profile.editor;

import com.gartatro.android.app.features.profile.api.UserAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateProfileRepositoryImpl_Factory implements Factory<UpdateProfileRepositoryImpl> {
  private final Provider<UserAPI> serviceProvider;

  public UpdateProfileRepositoryImpl_Factory(Provider<UserAPI> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public UpdateProfileRepositoryImpl get() {
    // Resolves the UserAPI at call time and constructs a new repository on each call.
    return newInstance(serviceProvider.get());
  }

  public static UpdateProfileRepositoryImpl_Factory create(Provider<UserAPI> serviceProvider) {
    return new UpdateProfileRepositoryImpl_Factory(serviceProvider);
  }

  public static UpdateProfileRepositoryImpl newInstance(UserAPI service) {
    return new UpdateProfileRepositoryImpl(service);
  }
}
