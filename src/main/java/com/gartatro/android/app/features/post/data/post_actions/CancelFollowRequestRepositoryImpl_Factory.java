/*
 * Builds CancelFollowRequestRepositoryImpl objects for Dagger's Factory contract from a Provider
 * of UserChannelActionsAPI. The provider is kept unresolved until get() runs. Each get() call then
 * constructs a fresh repository around whatever service the provider hands back at that moment.
 */
package com.gartatro.android.app.features.post.data.post_actions;

import com.gartatro.android.app.features.home.channels.channelactions.api.UserChannelActionsAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelFollowRequestRepositoryImpl_Factory implements Factory<CancelFollowRequestRepositoryImpl> {
  private final Provider<UserChannelActionsAPI> serviceProvider;

  public CancelFollowRequestRepositoryImpl_Factory(
      Provider<UserChannelActionsAPI> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CancelFollowRequestRepositoryImpl get() {
    // Nothing is cached here, so two get() calls produce two repository instances.
    return newInstance(serviceProvider.get());
  }

  public static CancelFollowRequestRepositoryImpl_Factory create(
      Provider<UserChannelActionsAPI> serviceProvider) {
    return new CancelFollowRequestRepositoryImpl_Factory(serviceProvider);
  }

  public static CancelFollowRequestRepositoryImpl newInstance(UserChannelActionsAPI service) {
    return new CancelFollowRequestRepositoryImpl(service);
  }
}
