/*
 * Creates SuggestedUserGroupsWithLastMediaRepositoryImpl objects for Dagger from a single
 * UserGroupsAPI provider, which is only read when get is called.
 */
package com.gartatro.android.app.features.explore;

import com.gartatro.android.app.features.profile.api.UserGroupsAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuggestedUserGroupsWithLastMediaRepositoryImpl_Factory implements Factory<SuggestedUserGroupsWithLastMediaRepositoryImpl> {
  private final Provider<UserGroupsAPI> serviceProvider;

  public SuggestedUserGroupsWithLastMediaRepositoryImpl_Factory(
      Provider<UserGroupsAPI> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  /**
   * Each call resolves the API provider once and constructs a new repository around that service.
   * The factory keeps no reference to what it built.
   */
  @Override
  public SuggestedUserGroupsWithLastMediaRepositoryImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static SuggestedUserGroupsWithLastMediaRepositoryImpl_Factory create(
      Provider<UserGroupsAPI> serviceProvider) {
    return new SuggestedUserGroupsWithLastMediaRepositoryImpl_Factory(serviceProvider);
  }

  public static SuggestedUserGroupsWithLastMediaRepositoryImpl newInstance(UserGroupsAPI service) {
    return new SuggestedUserGroupsWithLastMediaRepositoryImpl(service);
  }
}
