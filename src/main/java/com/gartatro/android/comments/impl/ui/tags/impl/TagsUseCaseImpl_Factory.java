/*
 * Builds TagsUseCaseImpl from a profile navigator and a user info repository, each held as a
 * javax.inject Provider. The constructor or create stores both providers. Each get call fetches
 * both values, in order, and passes them to newInstance, which calls the use case constructor.
 */
package com.gartatro.android.comments.impl.ui.tags.impl;

import com.gartatro.android.comments.data.UserInfoRepository;
import com.gartatro.android.comments.impl.domain.ProfileNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TagsUseCaseImpl_Factory implements Factory<TagsUseCaseImpl> {
  private final Provider<ProfileNavigator> profileNavigatorProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public TagsUseCaseImpl_Factory(Provider<ProfileNavigator> profileNavigatorProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.profileNavigatorProvider = profileNavigatorProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  @Override
  public TagsUseCaseImpl get() {
    // Asks for the navigator first, then the repository, matching the order of the newInstance
    // parameters.
    return newInstance(profileNavigatorProvider.get(), userInfoRepositoryProvider.get());
  }

  public static TagsUseCaseImpl_Factory create(Provider<ProfileNavigator> profileNavigatorProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new TagsUseCaseImpl_Factory(profileNavigatorProvider, userInfoRepositoryProvider);
  }

  public static TagsUseCaseImpl newInstance(ProfileNavigator profileNavigator,
      UserInfoRepository userInfoRepository) {
    // Callers holding both objects can call this directly and skip the providers; it builds a new
    // use case on every call.
    return new TagsUseCaseImpl(profileNavigator, userInfoRepository);
  }
}
