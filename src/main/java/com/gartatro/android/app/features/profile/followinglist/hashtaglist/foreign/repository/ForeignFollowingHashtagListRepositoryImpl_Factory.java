/*
 * Builds ForeignFollowingHashtagListRepositoryImpl objects for Dagger, each wrapping a
 * HashtagsRPCAPI. create only stores the provider, and get asks it for the API once for each
 * repository it builds, so repositories share one API object only if that provider returns the
 * same one every time.
 */
package com.gartatro.android.app.features.profile.followinglist.hashtaglist.foreign.repository;

import com.gartatro.android.app.features.hashtag.api.HashtagsRPCAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForeignFollowingHashtagListRepositoryImpl_Factory implements Factory<ForeignFollowingHashtagListRepositoryImpl> {
  private final Provider<HashtagsRPCAPI> apiProvider;

  public ForeignFollowingHashtagListRepositoryImpl_Factory(Provider<HashtagsRPCAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ForeignFollowingHashtagListRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  public static ForeignFollowingHashtagListRepositoryImpl_Factory create(
      Provider<HashtagsRPCAPI> apiProvider) {
    return new ForeignFollowingHashtagListRepositoryImpl_Factory(apiProvider);
  }

  public static ForeignFollowingHashtagListRepositoryImpl newInstance(HashtagsRPCAPI api) {
    return new ForeignFollowingHashtagListRepositoryImpl(api);
  }
}
