/*
 * Builds a ChannelFeedDataSourceRefreshManagerImpl for Dagger from a
 * ChannelFeedDataSourceCacheableFactory and a SchedulersProvider. The constructor only stores the
 * two providers, and get() queries them each time it runs. Each get() therefore constructs a new
 * manager. Use create() to wrap providers and newInstance() to pass objects that are already
 * resolved.
 */
package com.gartatro.android.app.features.home.channels.channelfeed.impl;

import com.gartatro.android.app.features.home.channels.channelfeed.data_source.ChannelFeedDataSourceCacheableFactory;
import com.gartatro.android.common.rx.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelFeedDataSourceRefreshManagerImpl_Factory implements Factory<ChannelFeedDataSourceRefreshManagerImpl> {
  /**
   * Queried once per get() call; whether that yields a shared or a fresh factory depends on how
   * the provider is bound.
   */
  private final Provider<ChannelFeedDataSourceCacheableFactory> channelFeedDataSourceCacheableFactoryProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public ChannelFeedDataSourceRefreshManagerImpl_Factory(
      Provider<ChannelFeedDataSourceCacheableFactory> channelFeedDataSourceCacheableFactoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.channelFeedDataSourceCacheableFactoryProvider = channelFeedDataSourceCacheableFactoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ChannelFeedDataSourceRefreshManagerImpl get() {
    // Both providers are resolved here, cacheable factory first and then schedulers, and the
    // values go through newInstance so the constructor call sits in one place.
    return newInstance(channelFeedDataSourceCacheableFactoryProvider.get(), schedulersProvider.get());
  }

  public static ChannelFeedDataSourceRefreshManagerImpl_Factory create(
      Provider<ChannelFeedDataSourceCacheableFactory> channelFeedDataSourceCacheableFactoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new ChannelFeedDataSourceRefreshManagerImpl_Factory(channelFeedDataSourceCacheableFactoryProvider, schedulersProvider);
  }

  /**
   * Skips the providers entirely, so a manager can be built by hand when both objects are already
   * available.
   */
  public static ChannelFeedDataSourceRefreshManagerImpl newInstance(
      ChannelFeedDataSourceCacheableFactory channelFeedDataSourceCacheableFactory,
      SchedulersProvider schedulersProvider) {
    return new ChannelFeedDataSourceRefreshManagerImpl(channelFeedDataSourceCacheableFactory, schedulersProvider);
  }
}
