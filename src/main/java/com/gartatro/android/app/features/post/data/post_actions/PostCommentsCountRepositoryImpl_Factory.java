/*
 * Builds PostCommentsCountRepositoryImpl instances around a GartatroPostDbRepository instead of
 * the API services the neighbouring factories take. The database repository provider is stored at
 * construction and resolved only inside get().
 */
package com.gartatro.android.app.features.post.data.post_actions;

import com.gartatro.android.app.features.post.GartatroPostDbRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostCommentsCountRepositoryImpl_Factory implements Factory<PostCommentsCountRepositoryImpl> {
  private final Provider<GartatroPostDbRepository> dbRepositoryProvider;

  public PostCommentsCountRepositoryImpl_Factory(
      Provider<GartatroPostDbRepository> dbRepositoryProvider) {
    this.dbRepositoryProvider = dbRepositoryProvider;
  }

  @Override
  public PostCommentsCountRepositoryImpl get() {
    // The provider is resolved on every call, so each returned repository gets whatever the
    // provider yields at that moment. This class keeps no instance between calls.
    return newInstance(dbRepositoryProvider.get());
  }

  public static PostCommentsCountRepositoryImpl_Factory create(
      Provider<GartatroPostDbRepository> dbRepositoryProvider) {
    return new PostCommentsCountRepositoryImpl_Factory(dbRepositoryProvider);
  }

  public static PostCommentsCountRepositoryImpl newInstance(GartatroPostDbRepository dbRepository) {
    return new PostCommentsCountRepositoryImpl(dbRepository);
  }
}
