/*
 * Makes UserGroupRepositoryImpl instances backed by a GroupChannelActionsAPI. The provider stored
 * at construction is asked for the API on every get(), and that API goes straight to the
 * repository constructor in newInstance().
 */
package com.gartatro.android.app.features.groups;

import com.gartatro.android.app.features.home.channels.channelactions.api.GroupChannelActionsAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserGroupRepositoryImpl_Factory implements Factory<UserGroupRepositoryImpl> {
  private final Provider<GroupChannelActionsAPI> apiProvider;

  public UserGroupRepositoryImpl_Factory(Provider<GroupChannelActionsAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public UserGroupRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  public static UserGroupRepositoryImpl_Factory create(
      Provider<GroupChannelActionsAPI> apiProvider) {
    return new UserGroupRepositoryImpl_Factory(apiProvider);
  }

  /**
   * Usable without a factory object when the caller already holds the API.
   */
  public static UserGroupRepositoryImpl newInstance(GroupChannelActionsAPI api) {
    return new UserGroupRepositoryImpl(api);
  }
}
