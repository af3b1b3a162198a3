/*
 * Builds ProfilePreviewPresenterImpl objects that need a ProfilePreviewData known only at call
 * time, along with four dependencies taken from Dagger providers. It does not implement Dagger's
 * Factory because its get takes an argument. ProfilePreviewPresenterImpl_Factory_Impl wraps it to
 * serve the ProfilePreviewPresenterImpl.Factory interface. Each get asks every provider for a
 * value and hands them, with the data, to newInstance, which calls the constructor.
 */
package com.gartatro.android.app.features.profile_preview;

import com.gartatro.android.app.deferredaction.deeplink.ForeignProfileRepository;
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.FollowUserRepository;
import com.gartatro.android.common.rx.SchedulersProvider;

import javax.inject.Provider;

public final class ProfilePreviewPresenterImpl_Factory {
  private final Provider<FollowUserRepository> followUserRepositoryProvider;

  private final Provider<ForeignProfileRepository> foreignProfileRepositoryProvider;

  private final Provider<ProfilePreviewNavigator> profilePreviewNavigatorProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public ProfilePreviewPresenterImpl_Factory(
      Provider<FollowUserRepository> followUserRepositoryProvider,
      Provider<ForeignProfileRepository> foreignProfileRepositoryProvider,
      Provider<ProfilePreviewNavigator> profilePreviewNavigatorProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.followUserRepositoryProvider = followUserRepositoryProvider;
    this.foreignProfileRepositoryProvider = foreignProfileRepositoryProvider;
    this.profilePreviewNavigatorProvider = profilePreviewNavigatorProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * The four providers are read again on each call, so each presenter receives whatever instances
   * their scopes yield. Only the data comes from the caller.
   */
  public ProfilePreviewPresenterImpl get(ProfilePreviewData profilePreviewData) {
    // The argument order must match the constructor: the data goes fourth, between the navigator
    // and the schedulers, not last.
    return newInstance(
        followUserRepositoryProvider.get(),
        foreignProfileRepositoryProvider.get(),
        profilePreviewNavigatorProvider.get(),
        profilePreviewData,
        schedulersProvider.get());
  }

  /**
   * Only stores the providers. No dependency is requested until get runs.
   */
  public static ProfilePreviewPresenterImpl_Factory create(
      Provider<FollowUserRepository> followUserRepositoryProvider,
      Provider<ForeignProfileRepository> foreignProfileRepositoryProvider,
      Provider<ProfilePreviewNavigator> profilePreviewNavigatorProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new ProfilePreviewPresenterImpl_Factory(followUserRepositoryProvider, foreignProfileRepositoryProvider, profilePreviewNavigatorProvider, schedulersProvider);
  }

  public static ProfilePreviewPresenterImpl newInstance(
      FollowUserRepository followUserRepository,
      ForeignProfileRepository foreignProfileRepository,
      ProfilePreviewNavigator profilePreviewNavigator, ProfilePreviewData profilePreviewData,
      SchedulersProvider schedulersProvider) {
    return new ProfilePreviewPresenterImpl(followUserRepository, foreignProfileRepository, profilePreviewNavigator, profilePreviewData, schedulersProvider);
  }
}
