/*
 * Builds ChannelInfoInteractorImpl objects for Dagger from two providers, one for the channel info
 * repository and one for the channels update bus. create() wires the providers into a new factory,
 * and get() pulls one value from each provider in turn and passes them to newInstance(), which
 * only calls the constructor.
 */
package com.gartatro.android.core_new.domain.channel_info.impl;

import com.gartatro.android.core_new.domain.channel_info.data.ChannelInfoRepository;
import com.gartatro.android.core_new.domain.channels.ChannelsUpdateBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelInfoInteractorImpl_Factory implements Factory<ChannelInfoInteractorImpl> {
  private final Provider<ChannelInfoRepository> channelInfoRepositoryProvider;

  private final Provider<ChannelsUpdateBus> channelsUpdateBusProvider;

  public ChannelInfoInteractorImpl_Factory(
      Provider<ChannelInfoRepository> channelInfoRepositoryProvider,
      Provider<ChannelsUpdateBus> channelsUpdateBusProvider) {
    this.channelInfoRepositoryProvider = channelInfoRepositoryProvider;
    this.channelsUpdateBusProvider = channelsUpdateBusProvider;
  }

  @Override
  public ChannelInfoInteractorImpl get() {
    // Each call asks both providers again, so whether the two dependencies are shared across
    // results depends on how those providers are bound.
    return newInstance(channelInfoRepositoryProvider.get(), channelsUpdateBusProvider.get());
  }

  public static ChannelInfoInteractorImpl_Factory create(
      Provider<ChannelInfoRepository> channelInfoRepositoryProvider,
      Provider<ChannelsUpdateBus> channelsUpdateBusProvider) {
    return new ChannelInfoInteractorImpl_Factory(channelInfoRepositoryProvider, channelsUpdateBusProvider);
  }

  public static ChannelInfoInteractorImpl newInstance(
      ChannelInfoRepository channelInfoRepository, ChannelsUpdateBus channelsUpdateBus) {
    return new ChannelInfoInteractorImpl(channelInfoRepository, channelsUpdateBus);
  }
}
