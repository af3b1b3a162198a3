/*
 * Builds post data local mediators for Dagger from two providers: one gives the user info kept in
 * shared preferences, the other the post database repository. create wraps the providers. get
 * resolves both and passes them to newInstance, which calls the mediator's constructor directly.
 */
package com.gartatro.android.app.features.post.data_holder.impl;

import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferences;
import com.gartatro.android.app.features.post.GartatroPostDbRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostDataLocalMediatorImpl_Factory implements Factory<PostDataLocalMediatorImpl> {
  private final Provider<UserInfoSharedPreferences> userInfoSharedPreferencesProvider;

  private final Provider<GartatroPostDbRepository> gartatroPostDbRepositoryProvider;

  public PostDataLocalMediatorImpl_Factory(
      Provider<UserInfoSharedPreferences> userInfoSharedPreferencesProvider,
      Provider<GartatroPostDbRepository> gartatroPostDbRepositoryProvider) {
    this.userInfoSharedPreferencesProvider = userInfoSharedPreferencesProvider;
    this.gartatroPostDbRepositoryProvider = gartatroPostDbRepositoryProvider;
  }

  @Override
  public PostDataLocalMediatorImpl get() {
    // Each call asks both providers for a value, user info first and then the repository, and
    // returns a new mediator, since this factory holds no cached instance.
    return newInstance(userInfoSharedPreferencesProvider.get(), gartatroPostDbRepositoryProvider.get());
  }

  public static PostDataLocalMediatorImpl_Factory create(
      Provider<UserInfoSharedPreferences> userInfoSharedPreferencesProvider,
      Provider<GartatroPostDbRepository> gartatroPostDbRepositoryProvider) {
    return new PostDataLocalMediatorImpl_Factory(userInfoSharedPreferencesProvider, gartatroPostDbRepositoryProvider);
  }

  public static PostDataLocalMediatorImpl newInstance(
      UserInfoSharedPreferences userInfoSharedPreferences,
      GartatroPostDbRepository gartatroPostDbRepository) {
    return new PostDataLocalMediatorImpl(userInfoSharedPreferences, gartatroPostDbRepository);
  }
}
