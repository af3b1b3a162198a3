/*
 * Constructs PostFeedContentManagerImpl for Dagger and passes it a PostFeedItemMapper fetched from
 * the stored provider at the moment an instance is requested.
 */
package com.gartatro.android.app.features.home.channels.channelfeed;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class PostFeedContentManagerImpl_Factory implements Factory<PostFeedContentManagerImpl> {
  private final Provider<PostFeedItemMapper> postFeedItemMapperProvider;

  public PostFeedContentManagerImpl_Factory(
      Provider<PostFeedItemMapper> postFeedItemMapperProvider) {
    this.postFeedItemMapperProvider = postFeedItemMapperProvider;
  }

  @Override
  public PostFeedContentManagerImpl get() {
    // A new manager is built on every call, and it receives whatever mapper the provider yields at
    // that time.
    return newInstance(postFeedItemMapperProvider.get());
  }

  public static PostFeedContentManagerImpl_Factory create(
      Provider<PostFeedItemMapper> postFeedItemMapperProvider) {
    return new PostFeedContentManagerImpl_Factory(postFeedItemMapperProvider);
  }

  /**
   * Static path that skips providers, so callers can hand in a mapper directly.
   */
  public static PostFeedContentManagerImpl newInstance(PostFeedItemMapper postFeedItemMapper) {
    return new PostFeedContentManagerImpl(postFeedItemMapper);
  }
}
