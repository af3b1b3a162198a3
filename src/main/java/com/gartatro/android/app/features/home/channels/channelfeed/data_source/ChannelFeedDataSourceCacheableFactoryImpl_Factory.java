/*
 * Builds ChannelFeedDataSourceCacheableFactoryImpl and hands it the ChannelDataSourceImpl.Factory
 * that turns a ChannelKey into a data source. That dependency is read only when get runs, from a
 * provider such as the one returned by ChannelDataSourceImpl_Factory_Impl.create.
 */
package com.gartatro.android.app.features.home.channels.channelfeed.data_source;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ChannelFeedDataSourceCacheableFactoryImpl_Factory implements Factory<ChannelFeedDataSourceCacheableFactoryImpl> {
  private final Provider<ChannelDataSourceImpl.Factory> channelDataSourceFactoryProvider;

  public ChannelFeedDataSourceCacheableFactoryImpl_Factory(
      Provider<ChannelDataSourceImpl.Factory> channelDataSourceFactoryProvider) {
    this.channelDataSourceFactoryProvider = channelDataSourceFactoryProvider;
  }

  @Override
  public ChannelFeedDataSourceCacheableFactoryImpl get() {
    // Each call creates a new cacheable factory; whether these share one key-to-source factory
    // depends on the provider.
    return newInstance(channelDataSourceFactoryProvider.get());
  }

  public static ChannelFeedDataSourceCacheableFactoryImpl_Factory create(
      Provider<ChannelDataSourceImpl.Factory> channelDataSourceFactoryProvider) {
    return new ChannelFeedDataSourceCacheableFactoryImpl_Factory(channelDataSourceFactoryProvider);
  }

  public static ChannelFeedDataSourceCacheableFactoryImpl newInstance(
      ChannelDataSourceImpl.Factory channelDataSourceFactory) {
    return new ChannelFeedDataSourceCacheableFactoryImpl(channelDataSourceFactory);
  }
}
