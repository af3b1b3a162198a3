/*
 * Supplies CancelJoinRequestRepositoryImpl to Dagger using the same GroupChannelActionsAPI
 * dependency as the add-join-request repository. The API arrives through a provider that is called
 * on each get, and every call returns a separate repository object.
 */
package com.gartatro.android.app.features.groups.repository;

import com.gartatro.android.app.features.home.channels.channelactions.api.GroupChannelActionsAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CancelJoinRequestRepositoryImpl_Factory implements Factory<CancelJoinRequestRepositoryImpl> {
  private final Provider<GroupChannelActionsAPI> apiProvider;

  public CancelJoinRequestRepositoryImpl_Factory(Provider<GroupChannelActionsAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CancelJoinRequestRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  public static CancelJoinRequestRepositoryImpl_Factory create(
      Provider<GroupChannelActionsAPI> apiProvider) {
    return new CancelJoinRequestRepositoryImpl_Factory(apiProvider);
  }

  // Bypasses the provider for direct construction; the repository receives exactly the API object
  // given, with no wrapping.
  public static CancelJoinRequestRepositoryImpl newInstance(GroupChannelActionsAPI api) {
    return new CancelJoinRequestRepositoryImpl(api);
  }
}
