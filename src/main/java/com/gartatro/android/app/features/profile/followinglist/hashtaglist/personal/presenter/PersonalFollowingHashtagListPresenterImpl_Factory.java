/*
 * Assembles PersonalFollowingHashtagListPresenterImpl objects for Dagger from five dependencies:
 * the hashtag list repository, the content builder, the bottom-sheet dialog mapper, the unfollow
 * repository and the user-info shared preferences. create keeps one provider per dependency, and
 * get resolves all five when it is called and passes them to newInstance, which calls the
 * presenter constructor. Every slot is positional, so providers and arguments must keep the
 * constructor's parameter order.
 */
package com.gartatro.android.app.features.profile.followinglist.hashtaglist.personal.presenter;

import com.gartatro.android.app.common.repositories.hashtag.UnfollowHashtagRepository;
import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferences;
import com.gartatro.android.app.features.home.channels.channelactions.ListBottomSheetDialogMapper;
import com.gartatro.android.app.features.profile.followinglist.hashtaglist.foreign.repository.ForeignFollowingHashtagListRepository;
import com.gartatro.android.app.features.profile.followinglist.hashtaglist.personal.presenter.contentbuilder.PersonalFollowingHashtagsContentBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalFollowingHashtagListPresenterImpl_Factory implements Factory<PersonalFollowingHashtagListPresenterImpl> {
  private final Provider<ForeignFollowingHashtagListRepository> repositoryProvider;

  private final Provider<PersonalFollowingHashtagsContentBuilder> contentBuilderProvider;

  private final Provider<ListBottomSheetDialogMapper> listBottomSheetDialogMapperProvider;

  private final Provider<UnfollowHashtagRepository> unfollowHashtagRepositoryProvider;

  private final Provider<UserInfoSharedPreferences> userInfoSharedPreferencesProvider;

  /**
   * Only stores the providers; nothing is resolved here, so building the factory creates no
   * dependency yet.
   */
  public PersonalFollowingHashtagListPresenterImpl_Factory(
      Provider<ForeignFollowingHashtagListRepository> repositoryProvider,
      Provider<PersonalFollowingHashtagsContentBuilder> contentBuilderProvider,
      Provider<ListBottomSheetDialogMapper> listBottomSheetDialogMapperProvider,
      Provider<UnfollowHashtagRepository> unfollowHashtagRepositoryProvider,
      Provider<UserInfoSharedPreferences> userInfoSharedPreferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contentBuilderProvider = contentBuilderProvider;
    this.listBottomSheetDialogMapperProvider = listBottomSheetDialogMapperProvider;
    this.unfollowHashtagRepositoryProvider = unfollowHashtagRepositoryProvider;
    this.userInfoSharedPreferencesProvider = userInfoSharedPreferencesProvider;
  }

  @Override
  public PersonalFollowingHashtagListPresenterImpl get() {
    // Each call asks every provider again and builds a new presenter, so two presenters share a
    // dependency only if its provider returns the same object twice.
    return newInstance(repositoryProvider.get(), contentBuilderProvider.get(), listBottomSheetDialogMapperProvider.get(), unfollowHashtagRepositoryProvider.get(), userInfoSharedPreferencesProvider.get());
  }

  /**
   * Forwards to the constructor, keeping the providers in the same order.
   */
  public static PersonalFollowingHashtagListPresenterImpl_Factory create(
      Provider<ForeignFollowingHashtagListRepository> repositoryProvider,
      Provider<PersonalFollowingHashtagsContentBuilder> contentBuilderProvider,
      Provider<ListBottomSheetDialogMapper> listBottomSheetDialogMapperProvider,
      Provider<UnfollowHashtagRepository> unfollowHashtagRepositoryProvider,
      Provider<UserInfoSharedPreferences> userInfoSharedPreferencesProvider) {
    return new PersonalFollowingHashtagListPresenterImpl_Factory(repositoryProvider, contentBuilderProvider, listBottomSheetDialogMapperProvider, unfollowHashtagRepositoryProvider, userInfoSharedPreferencesProvider);
  }

  /**
   * Builds a presenter without providers; the five arguments go to the constructor unchanged and
   * in the same order.
   */
  public static PersonalFollowingHashtagListPresenterImpl newInstance(
      ForeignFollowingHashtagListRepository repository,
      PersonalFollowingHashtagsContentBuilder contentBuilder,
      ListBottomSheetDialogMapper listBottomSheetDialogMapper,
      UnfollowHashtagRepository unfollowHashtagRepository,
      UserInfoSharedPreferences userInfoSharedPreferences) {
    return new PersonalFollowingHashtagListPresenterImpl(repository, contentBuilder, listBottomSheetDialogMapper, unfollowHashtagRepository, userInfoSharedPreferences);
  }
}
