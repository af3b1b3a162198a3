/*
 * Assembles ForeignFollowingChannelListPresenterImpl from two runtime values, a user id and a user
 * name, plus six injected dependencies. It does not implement Factory, because a no-argument get
 * cannot supply the two strings. Instead get takes them and is reached through
 * ForeignFollowingChannelListPresenterImpl_Factory_Impl, which exposes the presenter's own Factory
 * interface. Every get call resolves all six providers again and builds a new presenter, so each
 * user id and name pair gets its own instance.
 */
package com.gartatro.android.app.features.profile.followinglist.channellist.foreign.presenter;

import com.gartatro.android.app.features.home.channels.channelactions.ListBottomSheetDialogMapper;
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.CancelFollowRequestRepository;
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.FollowUserRepository;
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.UnfollowUserRepository;
import com.gartatro.android.app.features.profile.followinglist.channellist.foreign.presenter.contentbuilder.ForeignFollowingChannelsContentBuilderFactory;
import com.gartatro.android.app.features.profile.followinglist.channellist.repository.FollowingChannelListRepository;

import javax.inject.Provider;

public final class ForeignFollowingChannelListPresenterImpl_Factory {
  /**
   * Yields the content builder factory that is handed to the presenter as is; this class never
   * calls its create method.
   */
  private final Provider<ForeignFollowingChannelsContentBuilderFactory> factoryProvider;

  private final Provider<FollowingChannelListRepository> repositoryProvider;

  private final Provider<ListBottomSheetDialogMapper> listBottomSheetDialogMapperProvider;

  /**
   * The follow, unfollow and cancel-request repositories each sit behind their own provider and
   * reach the presenter unchanged.
   */
  private final Provider<FollowUserRepository> followUserRepositoryProvider;

  private final Provider<UnfollowUserRepository> unfollowUserRepositoryProvider;

  private final Provider<CancelFollowRequestRepository> cancelFollowRequestRepositoryProvider;

  public ForeignFollowingChannelListPresenterImpl_Factory(
      Provider<ForeignFollowingChannelsContentBuilderFactory> factoryProvider,
      Provider<FollowingChannelListRepository> repositoryProvider,
      Provider<ListBottomSheetDialogMapper> listBottomSheetDialogMapperProvider,
      Provider<FollowUserRepository> followUserRepositoryProvider,
      Provider<UnfollowUserRepository> unfollowUserRepositoryProvider,
      Provider<CancelFollowRequestRepository> cancelFollowRequestRepositoryProvider) {
    this.factoryProvider = factoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.listBottomSheetDialogMapperProvider = listBottomSheetDialogMapperProvider;
    this.followUserRepositoryProvider = followUserRepositoryProvider;
    this.unfollowUserRepositoryProvider = unfollowUserRepositoryProvider;
    this.cancelFollowRequestRepositoryProvider = cancelFollowRequestRepositoryProvider;
  }

  /**
   * userId and userName come first and pass straight through. The six providers are then resolved
   * left to right, in the order the presenter constructor expects.
   */
  public ForeignFollowingChannelListPresenterImpl get(String userId, String userName) {
    return newInstance(userId, userName, factoryProvider.get(), repositoryProvider.get(), listBottomSheetDialogMapperProvider.get(), followUserRepositoryProvider.get(), unfollowUserRepositoryProvider.get(), cancelFollowRequestRepositoryProvider.get());
  }

  public static ForeignFollowingChannelListPresenterImpl_Factory create(
      Provider<ForeignFollowingChannelsContentBuilderFactory> factoryProvider,
      Provider<FollowingChannelListRepository> repositoryProvider,
      Provider<ListBottomSheetDialogMapper> listBottomSheetDialogMapperProvider,
      Provider<FollowUserRepository> followUserRepositoryProvider,
      Provider<UnfollowUserRepository> unfollowUserRepositoryProvider,
      Provider<CancelFollowRequestRepository> cancelFollowRequestRepositoryProvider) {
    return new ForeignFollowingChannelListPresenterImpl_Factory(factoryProvider, repositoryProvider, listBottomSheetDialogMapperProvider, followUserRepositoryProvider, unfollowUserRepositoryProvider, cancelFollowRequestRepositoryProvider);
  }

  /**
   * Argument order must match the presenter constructor exactly: the two strings, then the content
   * builder factory, list repository, bottom sheet mapper, and the follow, unfollow and
   * cancel-request repositories. Most of these have distinct types, so a misordering would fail to
   * compile, but swapping userId and userName would not, because both are String.
   */
  public static ForeignFollowingChannelListPresenterImpl newInstance(String userId, String userName,
      ForeignFollowingChannelsContentBuilderFactory foreignFollowingChannelsContentBuilderFactory,
      FollowingChannelListRepository foreignFollowingChannelListRepository,
      ListBottomSheetDialogMapper bottomSheetDialogMapper,
      FollowUserRepository followUserRepository, UnfollowUserRepository unfollowUserRepository,
      CancelFollowRequestRepository cancelFollowRequestRepository) {
    return new ForeignFollowingChannelListPresenterImpl(userId, userName, foreignFollowingChannelsContentBuilderFactory, foreignFollowingChannelListRepository, bottomSheetDialogMapper, followUserRepository, unfollowUserRepository, cancelFollowRequestRepository);
  }
}
