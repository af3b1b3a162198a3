/*
 * Builds PostViewGridMapperImpl for Dagger and injects a PostTimestampProvider that it obtains
 * from a stored Provider each time get runs.
 */
package com.gartatro.android.app.features.home.channels.channelfeed;

import com.gartatro.android.app.common.PostTimestampProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class PostViewGridMapperImpl_Factory implements Factory<PostViewGridMapperImpl> {
  /**
   * Holds only the source of the dependency: the timestamp provider is not fetched until get is
   * called, so constructing this factory creates nothing.
   */
  private final Provider<PostTimestampProvider> postTimestampProvider;

  public PostViewGridMapperImpl_Factory(Provider<PostTimestampProvider> postTimestampProvider) {
    this.postTimestampProvider = postTimestampProvider;
  }

  @Override
  public PostViewGridMapperImpl get() {
    return newInstance(postTimestampProvider.get());
  }

  public static PostViewGridMapperImpl_Factory create(
      Provider<PostTimestampProvider> postTimestampProvider) {
    return new PostViewGridMapperImpl_Factory(postTimestampProvider);
  }

  /**
   * Direct construction path for callers that already hold the timestamp provider.
   */
  public static PostViewGridMapperImpl newInstance(PostTimestampProvider postTimestampProvider) {
    return new PostViewGridMapperImpl(postTimestampProvider);
  }
}
