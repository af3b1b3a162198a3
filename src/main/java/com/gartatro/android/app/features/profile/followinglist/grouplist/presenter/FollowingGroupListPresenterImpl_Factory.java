/*
 * Builds FollowingGroupListPresenterImpl from two values the caller supplies at creation time, a
 * username and content-builder params, plus five dependencies drawn from providers. It does not
 * implement Dagger's Factory, whose get takes no arguments;
 * FollowingGroupListPresenterImpl_Factory_Impl exposes it through the presenter's nested Factory
 * interface instead. Each get call resolves all five providers and passes them, after the two
 * caller values, to newInstance.
 */
package com.gartatro.android.app.features.profile.followinglist.grouplist.presenter;

import com.gartatro.android.app.common.repositories.groups.FollowGroupRepository;
import com.gartatro.android.app.common.repositories.groups.UnfollowGroupRepository;
import com.gartatro.android.app.features.home.channels.channelactions.ListBottomSheetDialogMapper;
import com.gartatro.android.app.features.profile.followinglist.grouplist.presenter.contentbuilder.di.FollowingGroupListContentBuilderFactory;
import com.gartatro.android.app.features.profile.followinglist.grouplist.repository.FollowingGroupListRepository;

import javax.inject.Provider;

public final class FollowingGroupListPresenterImpl_Factory {
  /**
   * The presenter receives this content-builder factory and the params side by side; no content
   * builder is built here.
   */
  private final Provider<FollowingGroupListContentBuilderFactory> factoryProvider;

  private final Provider<FollowingGroupListRepository> followingGroupListRepositoryProvider;

  private final Provider<ListBottomSheetDialogMapper> listBottomSheetDialogMapperProvider;

  private final Provider<FollowGroupRepository> followGroupRepositoryProvider;

  private final Provider<UnfollowGroupRepository> unfollowGroupRepositoryProvider;

  public FollowingGroupListPresenterImpl_Factory(Provider<FollowingGroupListContentBuilderFactory> factoryProvider,
      Provider<FollowingGroupListRepository> followingGroupListRepositoryProvider,
      Provider<ListBottomSheetDialogMapper> listBottomSheetDialogMapperProvider,
      Provider<FollowGroupRepository> followGroupRepositoryProvider,
      Provider<UnfollowGroupRepository> unfollowGroupRepositoryProvider) {
    this.factoryProvider = factoryProvider;
    this.followingGroupListRepositoryProvider = followingGroupListRepositoryProvider;
    this.listBottomSheetDialogMapperProvider = listBottomSheetDialogMapperProvider;
    this.followGroupRepositoryProvider = followGroupRepositoryProvider;
    this.unfollowGroupRepositoryProvider = unfollowGroupRepositoryProvider;
  }

  /**
   * username and params pass through unchanged and unchecked; a null username reaches the
   * presenter constructor as is, and the five providers are resolved anew on every call.
   */
  public FollowingGroupListPresenterImpl get(String username,
      FollowingGroupListContentBuilderFactory.FollowingGroupListContentBuilderParams params) {
    // For example, a call get("someone", params) ends as newInstance("someone", params, followed
    // by the five resolved dependencies in field order).
    return newInstance(username, params, factoryProvider.get(), followingGroupListRepositoryProvider.get(), listBottomSheetDialogMapperProvider.get(), followGroupRepositoryProvider.get(), unfollowGroupRepositoryProvider.get());
  }

  public static FollowingGroupListPresenterImpl_Factory create(Provider<FollowingGroupListContentBuilderFactory> factoryProvider,
      Provider<FollowingGroupListRepository> followingGroupListRepositoryProvider,
      Provider<ListBottomSheetDialogMapper> listBottomSheetDialogMapperProvider,
      Provider<FollowGroupRepository> followGroupRepositoryProvider,
      Provider<UnfollowGroupRepository> unfollowGroupRepositoryProvider) {
    return new FollowingGroupListPresenterImpl_Factory(factoryProvider, followingGroupListRepositoryProvider, listBottomSheetDialogMapperProvider, followGroupRepositoryProvider, unfollowGroupRepositoryProvider);
  }

  /**
   * Caller values come first, then the dependencies in the same order as the fields; this order
   * must match the presenter constructor.
   */
  public static FollowingGroupListPresenterImpl newInstance(String username,
      FollowingGroupListContentBuilderFactory.FollowingGroupListContentBuilderParams params,
      FollowingGroupListContentBuilderFactory factory,
      FollowingGroupListRepository followingGroupListRepository,
      ListBottomSheetDialogMapper listBottomSheetDialogMapper,
      FollowGroupRepository followGroupRepository,
      UnfollowGroupRepository unfollowGroupRepository) {
    return new FollowingGroupListPresenterImpl(username, params, factory, followingGroupListRepository, listBottomSheetDialogMapper, followGroupRepository, unfollowGroupRepository);
  }
}
