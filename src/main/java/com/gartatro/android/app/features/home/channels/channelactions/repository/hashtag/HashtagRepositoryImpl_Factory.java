/*
 * Produces HashtagRepositoryImpl objects for Dagger by handing each one a HashtagsAPI drawn from a
 * stored Provider. create() and the constructor do the same thing, and nothing is fetched from the
 * Provider until get() runs.
 */
package com.gartatro.android.app.features.home.channels.channelactions.repository.hashtag;

import com.gartatro.android.app.features.hashtag.api.HashtagsAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HashtagRepositoryImpl_Factory implements Factory<HashtagRepositoryImpl> {
  private final Provider<HashtagsAPI> serviceProvider;

  public HashtagRepositoryImpl_Factory(Provider<HashtagsAPI> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public HashtagRepositoryImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static HashtagRepositoryImpl_Factory create(Provider<HashtagsAPI> serviceProvider) {
    return new HashtagRepositoryImpl_Factory(serviceProvider);
  }

  /**
   * Usable without a Provider when the caller already has a HashtagsAPI.
   */
  public static HashtagRepositoryImpl newInstance(HashtagsAPI service) {
    return new HashtagRepositoryImpl(service);
  }
}
