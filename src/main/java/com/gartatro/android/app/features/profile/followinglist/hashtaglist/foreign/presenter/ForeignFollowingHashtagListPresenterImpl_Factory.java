/*
 * Creates ForeignFollowingHashtagListPresenterImpl objects from two caller-supplied strings,
 * userId and userName, plus five collaborators held as Providers: a content builder factory, a
 * repository, a bottom-sheet dialog mapper, and the unfollow and follow hashtag repositories. The
 * constructor and create just store the providers. get resolves all five on each call and forwards
 * them with the two strings to newInstance, which alone invokes the presenter constructor.
 * ForeignFollowingHashtagListPresenterImpl_Factory_Impl reaches get through its create method.
 */
package com.gartatro.android.app.features.profile.followinglist.hashtaglist.foreign.presenter;

import com.gartatro.android.app.common.repositories.hashtag.FollowHashtagRepository;
import com.gartatro.android.app.common.repositories.hashtag.UnfollowHashtagRepository;
import com.gartatro.android.app.features.home.channels.channelactions.ListBottomSheetDialogMapper;
import com.gartatro.android.app.features.profile.followinglist.hashtaglist.foreign.presenter.contentbuilder.ForeignFollowingHashtagsContentBuilderFactory;
import com.gartatro.android.app.features.profile.followinglist.hashtaglist.foreign.repository.ForeignFollowingHashtagListRepositoryImpl;

import javax.inject.Provider;

public final class ForeignFollowingHashtagListPresenterImpl_Factory {
  /**
   * Despite the name, this supplies the hashtag content builder factory the presenter receives,
   * not a presenter factory.
   */
  private final Provider<ForeignFollowingHashtagsContentBuilderFactory> factoryProvider;

  private final Provider<ForeignFollowingHashtagListRepositoryImpl> repositoryProvider;

  private final Provider<ListBottomSheetDialogMapper> listBottomSheetDialogMapperProvider;

  private final Provider<UnfollowHashtagRepository> unfollowHashtagRepositoryProvider;

  private final Provider<FollowHashtagRepository> followHashtagRepositoryProvider;

  public ForeignFollowingHashtagListPresenterImpl_Factory(
      Provider<ForeignFollowingHashtagsContentBuilderFactory> factoryProvider,
      Provider<ForeignFollowingHashtagListRepositoryImpl> repositoryProvider,
      Provider<ListBottomSheetDialogMapper> listBottomSheetDialogMapperProvider,
      Provider<UnfollowHashtagRepository> unfollowHashtagRepositoryProvider,
      Provider<FollowHashtagRepository> followHashtagRepositoryProvider) {
    this.factoryProvider = factoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.listBottomSheetDialogMapperProvider = listBottomSheetDialogMapperProvider;
    this.unfollowHashtagRepositoryProvider = unfollowHashtagRepositoryProvider;
    this.followHashtagRepositoryProvider = followHashtagRepositoryProvider;
  }

  /**
   * Arguments are evaluated left to right, so the five providers are resolved in constructor
   * order, after the strings; every call performs a fresh lookup of each dependency and nothing is
   * cached between calls.
   */
  public ForeignFollowingHashtagListPresenterImpl get(String userId, String userName) {
    return newInstance(userId, userName, factoryProvider.get(), repositoryProvider.get(), listBottomSheetDialogMapperProvider.get(), unfollowHashtagRepositoryProvider.get(), followHashtagRepositoryProvider.get());
  }

  public static ForeignFollowingHashtagListPresenterImpl_Factory create(
      Provider<ForeignFollowingHashtagsContentBuilderFactory> factoryProvider,
      Provider<ForeignFollowingHashtagListRepositoryImpl> repositoryProvider,
      Provider<ListBottomSheetDialogMapper> listBottomSheetDialogMapperProvider,
      Provider<UnfollowHashtagRepository> unfollowHashtagRepositoryProvider,
      Provider<FollowHashtagRepository> followHashtagRepositoryProvider) {
    return new ForeignFollowingHashtagListPresenterImpl_Factory(factoryProvider, repositoryProvider, listBottomSheetDialogMapperProvider, unfollowHashtagRepositoryProvider, followHashtagRepositoryProvider);
  }

  /**
   * userId and userName are both Strings, so the compiler cannot catch them being swapped; their
   * positions here and in get must stay aligned with the presenter constructor, as must the order
   * of the five collaborators.
   */
  public static ForeignFollowingHashtagListPresenterImpl newInstance(String userId, String userName,
      ForeignFollowingHashtagsContentBuilderFactory factory,
      ForeignFollowingHashtagListRepositoryImpl repository,
      ListBottomSheetDialogMapper listBottomSheetDialogMapper,
      UnfollowHashtagRepository unfollowHashtagRepository,
      FollowHashtagRepository followHashtagRepository) {
    return new ForeignFollowingHashtagListPresenterImpl(userId, userName, factory, repository, listBottomSheetDialogMapper, unfollowHashtagRepository, followHashtagRepository);
  }
}
