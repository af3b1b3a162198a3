/*
 * Builds an ExploreActionRepositoryFactory out of two channel-action APIs, one for users and one
 * for groups. get() resolves both APIs from their providers and passes them to
 * RepositoryModule.Companion, then rejects a null result. The static create and provide methods
 * let callers make the factory or the repository factory directly.
 */
package com.gartatro.android.app.di;

import com.gartatro.android.app.features.explore.ExploreActionRepositoryFactory;
import com.gartatro.android.app.features.home.channels.channelactions.api.GroupChannelActionsAPI;
import com.gartatro.android.app.features.home.channels.channelactions.api.UserChannelActionsAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_Companion_ProvideExploreActionRepositoryFactoryFactory implements Factory<ExploreActionRepositoryFactory> {
  /**
   * Both API providers stay unresolved until get(), so creating this factory triggers no API
   * construction.
   */
  private final Provider<UserChannelActionsAPI> userChannelActionsAPIProvider;

  private final Provider<GroupChannelActionsAPI> groupChannelActionsAPIProvider;

  public RepositoryModule_Companion_ProvideExploreActionRepositoryFactoryFactory(
      Provider<UserChannelActionsAPI> userChannelActionsAPIProvider,
      Provider<GroupChannelActionsAPI> groupChannelActionsAPIProvider) {
    this.userChannelActionsAPIProvider = userChannelActionsAPIProvider;
    this.groupChannelActionsAPIProvider = groupChannelActionsAPIProvider;
  }

  @Override
  public ExploreActionRepositoryFactory get() {
    // The user API is fetched before the group API, so a failure in the first provider means the
    // second is never called.
    return provideExploreActionRepositoryFactory(userChannelActionsAPIProvider.get(), groupChannelActionsAPIProvider.get());
  }

  public static RepositoryModule_Companion_ProvideExploreActionRepositoryFactoryFactory create(
      Provider<UserChannelActionsAPI> userChannelActionsAPIProvider,
      Provider<GroupChannelActionsAPI> groupChannelActionsAPIProvider) {
    return new RepositoryModule_Companion_ProvideExploreActionRepositoryFactoryFactory(userChannelActionsAPIProvider, groupChannelActionsAPIProvider);
  }

  public static ExploreActionRepositoryFactory provideExploreActionRepositoryFactory(
      UserChannelActionsAPI userChannelActionsAPI,
      GroupChannelActionsAPI groupChannelActionsAPI) {
    // The user API goes first and the group API second, matching the parameter order of the module
    // method.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.Companion.provideExploreActionRepositoryFactory(userChannelActionsAPI, groupChannelActionsAPI));
  }
}
