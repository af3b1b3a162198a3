/*
 * Creates ChannelPickerDataPagerImpl from a ChannelsForPostingRepository and a
 * ChannelPickerDataPagePublisher, linking the posting data package to the picker's page
 * publishing. Both arrive as providers and are resolved only inside get(), repository first.
 * Building the factory therefore touches neither dependency.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.domain;

import com.gartatro.android.app.features.posting_new.posting_ui.data.ChannelsForPostingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelPickerDataPagerImpl_Factory implements Factory<ChannelPickerDataPagerImpl> {
  /**
   * Source of the repository handed to each new pager.
   */
  private final Provider<ChannelsForPostingRepository> channelsForPostingRepositoryProvider;

  private final Provider<ChannelPickerDataPagePublisher> channelPickerDataPagePublisherProvider;

  public ChannelPickerDataPagerImpl_Factory(
      Provider<ChannelsForPostingRepository> channelsForPostingRepositoryProvider,
      Provider<ChannelPickerDataPagePublisher> channelPickerDataPagePublisherProvider) {
    this.channelsForPostingRepositoryProvider = channelsForPostingRepositoryProvider;
    this.channelPickerDataPagePublisherProvider = channelPickerDataPagePublisherProvider;
  }

  @Override
  public ChannelPickerDataPagerImpl get() {
    // Returns a new pager on every call. Repeated calls share a repository or publisher only if
    // their providers return the same object.
    return newInstance(channelsForPostingRepositoryProvider.get(), channelPickerDataPagePublisherProvider.get());
  }

  public static ChannelPickerDataPagerImpl_Factory create(
      Provider<ChannelsForPostingRepository> channelsForPostingRepositoryProvider,
      Provider<ChannelPickerDataPagePublisher> channelPickerDataPagePublisherProvider) {
    // Allocates a new factory on each call; factories with dependencies have no shared instance.
    return new ChannelPickerDataPagerImpl_Factory(channelsForPostingRepositoryProvider, channelPickerDataPagePublisherProvider);
  }

  public static ChannelPickerDataPagerImpl newInstance(
      ChannelsForPostingRepository channelsForPostingRepository,
      ChannelPickerDataPagePublisher channelPickerDataPagePublisher) {
    return new ChannelPickerDataPagerImpl(channelsForPostingRepository, channelPickerDataPagePublisher);
  }
}
