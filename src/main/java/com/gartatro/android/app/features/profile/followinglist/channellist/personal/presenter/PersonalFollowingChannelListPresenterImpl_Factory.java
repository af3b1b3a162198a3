/*
 * Builds PersonalFollowingChannelListPresenterImpl instances for Dagger from seven providers: user
 * info preferences, the following-channel repository, a content builder, a bottom-sheet mapper, an
 * unfollow-user repository, analytics and channel resources. The constructor, or create, only
 * stores the providers. Each get call then pulls one value from every provider and passes them to
 * newInstance, which calls the presenter constructor. Whether two presenters share a dependency or
 * get separate ones depends on what each supplied provider returns, not on this class.
 */
package com.gartatro.android.app.features.profile.followinglist.channellist.personal.presenter;

import com.gartatro.android.analytics.AnalyticsManager;
import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferences;
import com.gartatro.android.app.features.home.channels.ChannelResourceManager;
import com.gartatro.android.app.features.home.channels.channelactions.ListBottomSheetDialogMapper;
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.UnfollowUserRepository;
import com.gartatro.android.app.features.profile.followinglist.channellist.personal.presenter.contentbuilder.PersonalFollowingChannelsContentBuilder;
import com.gartatro.android.app.features.profile.followinglist.channellist.repository.FollowingChannelListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalFollowingChannelListPresenterImpl_Factory implements Factory<PersonalFollowingChannelListPresenterImpl> {
  /**
   * Providers are held rather than values, so no dependency is resolved until get runs, and each
   * get resolves them again.
   */
  private final Provider<UserInfoSharedPreferences> userInfoSharedPreferencesProvider;

  private final Provider<FollowingChannelListRepository> repositoryProvider;

  private final Provider<PersonalFollowingChannelsContentBuilder> contentBuilderProvider;

  private final Provider<ListBottomSheetDialogMapper> listBottomSheetDialogMapperProvider;

  private final Provider<UnfollowUserRepository> unfollowUserRepositoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ChannelResourceManager> channelResourceManagerProvider;

  public PersonalFollowingChannelListPresenterImpl_Factory(
      Provider<UserInfoSharedPreferences> userInfoSharedPreferencesProvider,
      Provider<FollowingChannelListRepository> repositoryProvider,
      Provider<PersonalFollowingChannelsContentBuilder> contentBuilderProvider,
      Provider<ListBottomSheetDialogMapper> listBottomSheetDialogMapperProvider,
      Provider<UnfollowUserRepository> unfollowUserRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ChannelResourceManager> channelResourceManagerProvider) {
    this.userInfoSharedPreferencesProvider = userInfoSharedPreferencesProvider;
    this.repositoryProvider = repositoryProvider;
    this.contentBuilderProvider = contentBuilderProvider;
    this.listBottomSheetDialogMapperProvider = listBottomSheetDialogMapperProvider;
    this.unfollowUserRepositoryProvider = unfollowUserRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.channelResourceManagerProvider = channelResourceManagerProvider;
  }

  @Override
  public PersonalFollowingChannelListPresenterImpl get() {
    // Resolves all seven providers on every call, in the order newInstance declares its
    // parameters, and returns a new presenter each time.
    return newInstance(userInfoSharedPreferencesProvider.get(), repositoryProvider.get(), contentBuilderProvider.get(), listBottomSheetDialogMapperProvider.get(), unfollowUserRepositoryProvider.get(), analyticsManagerProvider.get(), channelResourceManagerProvider.get());
  }

  /**
   * Entry point for wiring code; unlike the no-argument factories it builds a new factory object
   * on each call, because each one keeps its own set of providers.
   */
  public static PersonalFollowingChannelListPresenterImpl_Factory create(
      Provider<UserInfoSharedPreferences> userInfoSharedPreferencesProvider,
      Provider<FollowingChannelListRepository> repositoryProvider,
      Provider<PersonalFollowingChannelsContentBuilder> contentBuilderProvider,
      Provider<ListBottomSheetDialogMapper> listBottomSheetDialogMapperProvider,
      Provider<UnfollowUserRepository> unfollowUserRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ChannelResourceManager> channelResourceManagerProvider) {
    return new PersonalFollowingChannelListPresenterImpl_Factory(userInfoSharedPreferencesProvider, repositoryProvider, contentBuilderProvider, listBottomSheetDialogMapperProvider, unfollowUserRepositoryProvider, analyticsManagerProvider, channelResourceManagerProvider);
  }

  /**
   * Builds a presenter from dependencies the caller already holds, skipping providers entirely;
   * get routes through here so both paths hand the constructor the same argument order.
   */
  public static PersonalFollowingChannelListPresenterImpl newInstance(
      UserInfoSharedPreferences userInfoSharedPreferences,
      FollowingChannelListRepository repository,
      PersonalFollowingChannelsContentBuilder contentBuilder,
      ListBottomSheetDialogMapper listBottomSheetDialogMapper,
      UnfollowUserRepository unfollowUserRepository, AnalyticsManager analyticsManager,
      ChannelResourceManager channelResourceManager) {
    return new PersonalFollowingChannelListPresenterImpl(userInfoSharedPreferences, repository, contentBuilder, listBottomSheetDialogMapper, unfollowUserRepository, analyticsManager, channelResourceManager);
  }
}
