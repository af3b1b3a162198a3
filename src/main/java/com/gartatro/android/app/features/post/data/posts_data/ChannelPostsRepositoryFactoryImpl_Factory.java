/*
 * Builds ChannelPostsRepositoryFactoryImpl objects from two providers, one for ChannelsAPI and one
 * for PostsCursorCacheFactory. The constructor and create() store both providers untouched. get()
 * resolves them together and passes both results to newInstance, so every call yields a new
 * instance paired with the current service and cursor-cache factory.
 */
package com.gartatro.android.app.features.post.data.posts_data;

import com.gartatro.android.app.features.home.channels.ChannelsAPI;
import com.gartatro.android.app.features.post.data_holder.impl.PostsCursorCacheFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelPostsRepositoryFactoryImpl_Factory implements Factory<ChannelPostsRepositoryFactoryImpl> {
  private final Provider<ChannelsAPI> serviceProvider;

  private final Provider<PostsCursorCacheFactory> postsCursorCacheFactoryProvider;

  public ChannelPostsRepositoryFactoryImpl_Factory(Provider<ChannelsAPI> serviceProvider,
      Provider<PostsCursorCacheFactory> postsCursorCacheFactoryProvider) {
    this.serviceProvider = serviceProvider;
    this.postsCursorCacheFactoryProvider = postsCursorCacheFactoryProvider;
  }

  @Override
  public ChannelPostsRepositoryFactoryImpl get() {
    // Arguments evaluate left to right, so the ChannelsAPI provider is resolved before the
    // cursor-cache provider. If the first throws, the second is never asked.
    return newInstance(serviceProvider.get(), postsCursorCacheFactoryProvider.get());
  }

  public static ChannelPostsRepositoryFactoryImpl_Factory create(
      Provider<ChannelsAPI> serviceProvider,
      Provider<PostsCursorCacheFactory> postsCursorCacheFactoryProvider) {
    return new ChannelPostsRepositoryFactoryImpl_Factory(serviceProvider, postsCursorCacheFactoryProvider);
  }

  public static ChannelPostsRepositoryFactoryImpl newInstance(ChannelsAPI service,
      PostsCursorCacheFactory postsCursorCacheFactory) {
    return new ChannelPostsRepositoryFactoryImpl(service, postsCursorCacheFactory);
  }
}
