/*
 * Creates FollowersListPresenterImpl objects by combining one value known only at call time, the
 * FollowersListData, with eight dependencies held as providers. Unlike the other factories here it
 * does not implement Factory and has no no-argument get(), since the presenter cannot be built
 * without that data. FollowersListPresenterImpl_Factory_Impl exposes it through the
 * FollowersListPresenterImpl.Factory interface by forwarding create to get(FollowersListData),
 * which resolves every provider and passes all nine values to newInstance.
 */
package com.gartatro.android.app.features.profile.followers.presenter;

import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferences;
import com.gartatro.android.app.features.home.channels.channelactions.ListBottomSheetDialogMapper;
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.CancelFollowRequestRepository;
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.FollowUserRepository;
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.UnfollowUserRepository;
import com.gartatro.android.app.features.profile.followers.presenter.contentbuilder.FollowersListContentBuilder;
import com.gartatro.android.app.features.profile.followers.repository.GroupFollowersChannelListRepository;
import com.gartatro.android.app.features.profile.followers.repository.UserFollowersChannelListRepository;
import com.gartatro.android.app.features.profile.followers.view.FollowersListActivity;

import javax.inject.Provider;

public final class FollowersListPresenterImpl_Factory {
  /**
   * One provider per injected presenter dependency; none covers FollowersListData, which must come
   * from the caller.
   */
  private final Provider<UserInfoSharedPreferences> userInfoSharedPreferencesProvider;

  /**
   * User and group follower lists come from two separate repositories, and both are resolved and
   * passed on every get(), so the presenter always receives the two regardless of the data given.
   */
  private final Provider<UserFollowersChannelListRepository> userFollowersChannelListRepositoryProvider;

  private final Provider<GroupFollowersChannelListRepository> groupFollowersChannelListRepositoryProvider;

  /**
   * The follow, unfollow and cancel-request repositories are likewise resolved on every get(),
   * whether or not the presenter later uses them.
   */
  private final Provider<FollowUserRepository> followUserRepositoryProvider;

  private final Provider<UnfollowUserRepository> unfollowUserRepositoryProvider;

  private final Provider<CancelFollowRequestRepository> cancelFollowRequestRepositoryProvider;

  private final Provider<FollowersListContentBuilder> contentBuilderProvider;

  private final Provider<ListBottomSheetDialogMapper> listBottomSheetDialogMapperProvider;

  /**
   * Only stores the providers; no dependency is obtained until get() is called, so building the
   * factory does not yet require any of the eight dependencies to be available.
   */
  public FollowersListPresenterImpl_Factory(
      Provider<UserInfoSharedPreferences> userInfoSharedPreferencesProvider,
      Provider<UserFollowersChannelListRepository> userFollowersChannelListRepositoryProvider,
      Provider<GroupFollowersChannelListRepository> groupFollowersChannelListRepositoryProvider,
      Provider<FollowUserRepository> followUserRepositoryProvider,
      Provider<UnfollowUserRepository> unfollowUserRepositoryProvider,
      Provider<CancelFollowRequestRepository> cancelFollowRequestRepositoryProvider,
      Provider<FollowersListContentBuilder> contentBuilderProvider,
      Provider<ListBottomSheetDialogMapper> listBottomSheetDialogMapperProvider) {
    this.userInfoSharedPreferencesProvider = userInfoSharedPreferencesProvider;
    this.userFollowersChannelListRepositoryProvider = userFollowersChannelListRepositoryProvider;
    this.groupFollowersChannelListRepositoryProvider = groupFollowersChannelListRepositoryProvider;
    this.followUserRepositoryProvider = followUserRepositoryProvider;
    this.unfollowUserRepositoryProvider = unfollowUserRepositoryProvider;
    this.cancelFollowRequestRepositoryProvider = cancelFollowRequestRepositoryProvider;
    this.contentBuilderProvider = contentBuilderProvider;
    this.listBottomSheetDialogMapperProvider = listBottomSheetDialogMapperProvider;
  }

  /**
   * Each call yields a new presenter bound to the given FollowersListData, so two calls with the
   * same data still give two separate presenters. Providers are asked in parameter order, from
   * userInfoSharedPreferences to listBottomSheetDialogMapper, and one that throws halts the call
   * before the presenter is built.
   */
  public FollowersListPresenterImpl get(FollowersListActivity.FollowersListData followersListData) {
    return newInstance(followersListData, userInfoSharedPreferencesProvider.get(), userFollowersChannelListRepositoryProvider.get(), groupFollowersChannelListRepositoryProvider.get(), followUserRepositoryProvider.get(), unfollowUserRepositoryProvider.get(), cancelFollowRequestRepositoryProvider.get(), contentBuilderProvider.get(), listBottomSheetDialogMapperProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same eight providers in the same order.
   */
  public static FollowersListPresenterImpl_Factory create(
      Provider<UserInfoSharedPreferences> userInfoSharedPreferencesProvider,
      Provider<UserFollowersChannelListRepository> userFollowersChannelListRepositoryProvider,
      Provider<GroupFollowersChannelListRepository> groupFollowersChannelListRepositoryProvider,
      Provider<FollowUserRepository> followUserRepositoryProvider,
      Provider<UnfollowUserRepository> unfollowUserRepositoryProvider,
      Provider<CancelFollowRequestRepository> cancelFollowRequestRepositoryProvider,
      Provider<FollowersListContentBuilder> contentBuilderProvider,
      Provider<ListBottomSheetDialogMapper> listBottomSheetDialogMapperProvider) {
    return new FollowersListPresenterImpl_Factory(userInfoSharedPreferencesProvider, userFollowersChannelListRepositoryProvider, groupFollowersChannelListRepositoryProvider, followUserRepositoryProvider, unfollowUserRepositoryProvider, cancelFollowRequestRepositoryProvider, contentBuilderProvider, listBottomSheetDialogMapperProvider);
  }

  /**
   * The runtime FollowersListData comes first, then the eight injected values in field order; this
   * order must match the FollowersListPresenterImpl constructor call, so adding or moving a
   * dependency means updating the fields, both constructors, create, get() and this method
   * together.
   */
  public static FollowersListPresenterImpl newInstance(
      FollowersListActivity.FollowersListData followersListData,
      UserInfoSharedPreferences userInfoSharedPreferences,
      UserFollowersChannelListRepository userFollowersChannelListRepository,
      GroupFollowersChannelListRepository groupFollowersChannelListRepository,
      FollowUserRepository followUserRepository, UnfollowUserRepository unfollowUserRepository,
      CancelFollowRequestRepository cancelFollowRequestRepository,
      FollowersListContentBuilder contentBuilder,
      ListBottomSheetDialogMapper listBottomSheetDialogMapper) {
    return new FollowersListPresenterImpl(followersListData, userInfoSharedPreferences, userFollowersChannelListRepository, groupFollowersChannelListRepository, followUserRepository, unfollowUserRepository, cancelFollowRequestRepository, contentBuilder, listBottomSheetDialogMapper);
  }
}
