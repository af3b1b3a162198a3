/*
 * Supplies ChannelInfoChangeProcessorFactoryImpl objects for Dagger: create wraps a
 * PostsSourceFactory provider, and each get() resolves it and passes the result through
 * newInstance to the constructor.
 */
package com.gartatro.android.app.story_player_new.channel_info;

import com.gartatro.android.app.features.post.data_holder.PostsSourceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelInfoChangeProcessorFactoryImpl_Factory implements Factory<ChannelInfoChangeProcessorFactoryImpl> {
  private final Provider<PostsSourceFactory> postsSourceFactoryProvider;

  public ChannelInfoChangeProcessorFactoryImpl_Factory(
      Provider<PostsSourceFactory> postsSourceFactoryProvider) {
    this.postsSourceFactoryProvider = postsSourceFactoryProvider;
  }

  @Override
  public ChannelInfoChangeProcessorFactoryImpl get() {
    // Nothing is cached, so two get() calls give two distinct processor factories, each with its
    // own lookup of the posts source factory.
    return newInstance(postsSourceFactoryProvider.get());
  }

  public static ChannelInfoChangeProcessorFactoryImpl_Factory create(
      Provider<PostsSourceFactory> postsSourceFactoryProvider) {
    return new ChannelInfoChangeProcessorFactoryImpl_Factory(postsSourceFactoryProvider);
  }

  /**
   * Direct path that skips the provider when a PostsSourceFactory is already at hand.
   */
  public static ChannelInfoChangeProcessorFactoryImpl newInstance(
      PostsSourceFactory postsSourceFactory) {
    return new ChannelInfoChangeProcessorFactoryImpl(postsSourceFactory);
  }
}
