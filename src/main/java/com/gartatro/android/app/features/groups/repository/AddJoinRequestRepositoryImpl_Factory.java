/*
 * Supplies AddJoinRequestRepositoryImpl to Dagger, backed by GroupChannelActionsAPI from the home
 * channels package rather than a groups API. Each get call draws the API from apiProvider and
 * wraps it in a new repository; create only stores the provider.
 */
package com.gartatro.android.app.features.groups.repository;

import com.gartatro.android.app.features.home.channels.channelactions.api.GroupChannelActionsAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddJoinRequestRepositoryImpl_Factory implements Factory<AddJoinRequestRepositoryImpl> {
  private final Provider<GroupChannelActionsAPI> apiProvider;

  public AddJoinRequestRepositoryImpl_Factory(Provider<GroupChannelActionsAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AddJoinRequestRepositoryImpl get() {
    // The provider is queried here, not in the constructor, so errors from building the API
    // surface on first get.
    return newInstance(apiProvider.get());
  }

  public static AddJoinRequestRepositoryImpl_Factory create(
      Provider<GroupChannelActionsAPI> apiProvider) {
    return new AddJoinRequestRepositoryImpl_Factory(apiProvider);
  }

  public static AddJoinRequestRepositoryImpl newInstance(GroupChannelActionsAPI api) {
    return new AddJoinRequestRepositoryImpl(api);
  }
}
